package app.audio;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for Media3 DefaultAudioSink's shared release state under this name (a video player library, not rebuilt): the releases still pending and the executor that runs them.
 */
public final class TrackReleaseCoordinator {
    public static final Object releaseLock = new Object();

    public static int pendingReleaseCount;

    public static ExecutorService releaseExecutor;
}
