package common;

/** Stand-in for a shrunk action object told apart by its index. */
public class IndexedAction {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }
}
