/** Stand-in for Media3's bandwidth meter state: the network type, the cached country, the
 * estimate for the type and the samples recorded since the last reset. */
package d8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ViewState {
    public final Context context;
    public final Map<Integer, Long> initialEstimates;
    public final List<long[]> samples = new ArrayList<>();
    public final ViewBuffer buffer = new ViewBuffer();
    public int currentState;
    public boolean dirty;
    public String countryCode;
    public long mode;
    public long lastElapsed;
    public long accumulated;
    public long pendingTotal;
    public long pendingElapsed;
    public int sampleCount;

    public ViewState(Context context, Map<Integer, Long> initialEstimates) {
        this.context = context;
        this.initialEstimates = initialEstimates;
    }

    /** The initial estimate for a network type, or 1 Mbit/s when none is set. */
    public long modeFor(int networkType) {
        Long estimate = initialEstimates.get(networkType);
        return estimate == null ? 1_000_000L : estimate;
    }

    public void record(int elapsedMs, long bytes, long bitrateEstimate) {
        samples.add(new long[] {elapsedMs, bytes, bitrateEstimate});
        sampleCount++;
    }
}
