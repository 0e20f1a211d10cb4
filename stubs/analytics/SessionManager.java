package analytics;

import java.util.HashMap;
import java.util.UUID;

import media.MediaTimeline;

import mediasource.PeriodId;

/**
 * Stand-in for Media3 DefaultPlaybackSessionManager under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): one session per period, one of them
 * current.
 */
public class SessionManager {
    public final HashMap<String, SessionDescriptor> sessions = new HashMap<>();
    public MetricsListener listener;
    public MediaTimeline timeline;
    public String currentSessionId;

    /** The id of the period's session, made the first time the period is seen. */
    public synchronized String getSessionId(MediaTimeline timeline, PeriodId periodId) {
        for (SessionDescriptor session : sessions.values()) {
            if (session.periodId == periodId) {
                return session.sessionId;
            }
        }
        SessionDescriptor session = new SessionDescriptor(UUID.randomUUID().toString(), periodId);
        sessions.put(session.sessionId, session);
        return session.sessionId;
    }

    public void clearCurrent(SessionDescriptor session) {
        session.active = false;
        currentSessionId = null;
    }

    /** Makes the session of the event's period the current one, when there is none. */
    public void refreshCurrent(AnalyticsEventTime eventTime) {
        if (currentSessionId == null) {
            updateSessions(eventTime);
        }
    }

    /** Makes sure the event's period has a session, and makes it current. */
    public synchronized void updateSessions(AnalyticsEventTime eventTime) {
        SessionDescriptor session = sessions.get(getSessionId(eventTime.timeline, eventTime.periodId));
        session.created = true;
        session.active = true;
        currentSessionId = session.sessionId;
    }
}
