package callbacks;

/** Stand-in for a request library's completion callback. */
public interface CompletionListener {
    void notifyComplete();
}
