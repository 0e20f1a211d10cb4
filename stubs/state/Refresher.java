package state;

/** Stand-in for a UI state's refresher. */
public interface Refresher {
    void refresh();
}
