package ads.visibility;

import android.view.View;

/** Stand-in for the ad SDK's "covered by a view" log text. */
public final class OverlapLogMessage implements logging.MessageSupplier {
    public final float ratio;
    public final float minRatio;
    public final String viewDescription;
    public final View coveringView;

    public OverlapLogMessage(float ratio, float minRatio, String viewDescription, View coveringView) {
        this.ratio = ratio;
        this.minRatio = minRatio;
        this.viewDescription = viewDescription;
        this.coveringView = coveringView;
    }

    @Override
    public Object get() {
        return "Show wasn't tracked: ad view is covered by another view (" + ratio + " / " + minRatio + ") - "
                + viewDescription + ", covered by " + coveringView;
    }
}
