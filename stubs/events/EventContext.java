package events;

import mediasource.PeriodId;

/**
 * Stand-in for Media3 MediaSourceEventListener.EventDispatcher under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): the window and period the
 * events are for.
 */
public class EventContext {
    public int windowIndex;
    public PeriodId periodId;
}
