package mediasource;

/**
 * Stand-in for Media3 MediaPeriodId under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt): names one period of the timeline.
 */
public class PeriodId {
}
