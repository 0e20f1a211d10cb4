package app.loader;

import android.os.SystemClock;

/** Stand-in for a media library's per-playlist state under this name: until when it is excluded. */
public final class SourceState {
    public long blockedUntil;

    /** Excludes the source for the given time from now. */
    public static boolean block(SourceState state, long durationMs) {
        state.blockedUntil = SystemClock.elapsedRealtime() + durationMs;
        return true;
    }
}
