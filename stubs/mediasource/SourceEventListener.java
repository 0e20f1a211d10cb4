package mediasource;

/**
 * Stand-in for Media3 MediaSourceEventListener under the name the ad SDK's bundled player uses (a video player library,
 * not rebuilt).
 */
public interface SourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}
