package X4;

/**
 * Stand-in for Media3 MediaPeriodId under its shrunk name (a video player library, not rebuilt): which media period an event is for; it holds nothing here.
 */
public class y_2 {
}
