package app.compat;

import android.media.metrics.LogSessionId;

/**
 * Stand-in for Media3 PlayerId's log session id check under this name (a video player library, not rebuilt).
 */
public final class SessionIdCompat {
    /** Whether the id is the platform's "no session" value. */
    public static boolean isUnset(LogSessionId id) {
        return LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
