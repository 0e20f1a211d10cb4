package merge;

import period.PeriodLoader;
import period.TrackGroupList;

/**
 * Stand-in for a media library's merging media period: its child periods, the count still
 * preparing, the merged track groups and the callback told of its progress.
 */
public class MergedPeriod implements PeriodLoader {
    public interface Callback {
        void onPrepared(MergedPeriod period);

        void onContinueLoadingRequested(MergedPeriod period);
    }

    public Callback callback;
    public MergedPeriod[] periods = new MergedPeriod[0];
    public int pendingPrepareCount;
    public TrackGroupList trackGroups = new TrackGroupList();

    /** A child is prepared once it has its track groups. */
    public void ensurePrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("period is not prepared");
        }
    }
}
