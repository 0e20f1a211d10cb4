package waiting;

/**
 * Stand-in for an AppMetrica wait callback under this name (an analytics SDK, not rebuilt): told when a wait is over.
 */
public interface WaitListener {
    void onWaitFinished();
}
