package analytics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

import collect.PendingValue;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.b_2;

import java.util.concurrent.Executor;

import media.MediaTimeline;

import mediasource.PeriodId;

/**
 * Stand-in for Media3 MediaMetricsListener under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the playback metrics state that is reported to the
 * platform's media metrics session.
 */
public class MetricsListener implements PlaybackAnalyticsListener {
    public Context context;
    public PlaybackSession playbackSession;
    public Executor executor;
    public long startTimeMs;
    public final SessionManager sessionManager = new SessionManager();
    public PlaybackMetrics.Builder metricsBuilder;
    public MediaTimeline metricsTimeline;
    public PeriodId metricsPeriodId;
    public int discontinuityReason;
    public int underrunCount;
    public PlaybackException pendingError;
    public int lastDataType;
    public int droppedFrames;
    public int playedFrames;
    public boolean reportPending;
    public PendingValue pendingVideoFormat;
    public PendingValue pendingAudioFormat;
    public PendingValue pendingTextFormat;
    public b_2 currentVideoFormat;
    public b_2 currentAudioFormat;
    public b_2 currentTextFormat;
    public int networkType = -1;
    public boolean seeking;
    public boolean playerFailed;
    public int reportedState;

    public MetricsListener() {
        sessionManager.listener = this;
    }

    public MetricsListener(Context context, PlaybackSession playbackSession) {
        this();
        this.context = context;
        this.playbackSession = playbackSession;
        this.startTimeMs = android.os.SystemClock.elapsedRealtime();
    }

    /** Remembers the period the metrics being built are for. */
    public void updateMetrics(MediaTimeline timeline, PeriodId periodId) {
        metricsTimeline = timeline;
        metricsPeriodId = periodId;
    }

    /** Whether the pending value belongs to the current session. */
    public boolean isReportable(PendingValue value) {
        return value != null && value.sessionId.equals(sessionManager.currentSessionId);
    }

    /** Reports a change of the video (1), audio (0) or text (2) format to the session. */
    public void reportFormat(int type, long elapsedRealtime, b_2 format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type)
                .setTimeSinceCreatedMillis(elapsedRealtime - startTimeMs);
        if (format != null) {
            builder.setTrackState(1).setTrackChangeReason(reason >= 1 && reason <= 3 ? reason + 1 : 1);
            if (format.n != null) {
                builder.setSampleMimeType(format.n);
            }
            if (format.v != -1) {
                builder.setHeight(format.v);
            }
        } else {
            builder.setTrackState(0);
        }
        reportPending = true;
        if (playbackSession != null) {
            playbackSession.reportTrackChangeEvent(builder.build());
        }
    }

    /** Ends the metrics of the finished session. */
    public void onSessionFinished(AnalyticsEventTime eventTime, String sessionId) {
        if (metricsPeriodId == eventTime.periodId) {
            metricsBuilder = null;
        }
    }
}
