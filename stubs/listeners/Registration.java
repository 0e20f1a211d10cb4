package listeners;

/** Stand-in for a library's listener registration under this name. */
public interface Registration {
    void unregister();
}
