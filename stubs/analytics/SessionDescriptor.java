package analytics;

import media.MediaTimeline;

import mediasource.PeriodId;

/**
 * Stand-in for Media3 DefaultPlaybackSessionManager.SessionDescriptor under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): one playback session, the
 * period it plays and whether it was announced.
 */
public class SessionDescriptor {
    public final String sessionId;
    public final PeriodId periodId;
    public boolean created;
    public boolean active;
    public boolean finished;

    public SessionDescriptor(String sessionId, PeriodId periodId) {
        this.sessionId = sessionId;
        this.periodId = periodId;
    }

    /** Whether the session's period still stands in the new timeline; with no period it always does. */
    public boolean tryResolve(MediaTimeline previous, MediaTimeline timeline) {
        return periodId == null || previous == timeline;
    }

    public boolean isFinished(AnalyticsEventTime eventTime) {
        return finished;
    }
}
