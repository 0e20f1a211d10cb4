package io.bidmachine;

/**
 * Stand-in for BidMachine's SessionManager (an ad SDK, not rebuilt): it only tracks whether the
 * ad session is running.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public boolean resumed;

    public static SessionManager get() {
        return instance;
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }
}
