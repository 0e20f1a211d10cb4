package analytics;

import media.MediaTimeline;

import mediasource.PeriodId;

/**
 * Stand-in for Media3 AnalyticsListener.EventTime under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): when and in which period an event
 * happened.
 */
public class AnalyticsEventTime {
    public MediaTimeline timeline;
    public PeriodId periodId;
}
