package app.analytics;

import android.media.metrics.LogSessionId;
import app.holders.ValueHolder;

/**
 * Stand-in for Media3 PlayerId under this name (a video player library, not rebuilt): holds the platform log session id of a player, unset at first.
 */
public final class PlayerSessionState {
    public final ValueHolder holder = new ValueHolder();

    public PlayerSessionState() {
        holder.value = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
