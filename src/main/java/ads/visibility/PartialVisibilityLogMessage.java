/*
 * Supplies the log text for a view whose visible share fell below the required ratio. It prints
 * the measured ratio, the minimum and the view description only when get is called.
 */
package ads.visibility;

public final class PartialVisibilityLogMessage implements logging.MessageSupplier {

    public final float visibleRatio;
    public final float minRatio;
    public final String viewDescription;

    public PartialVisibilityLogMessage(String viewDescription, float visibleRatio, float minRatio) {
        this.visibleRatio = visibleRatio;
        this.minRatio = minRatio;
        this.viewDescription = viewDescription;
    }

    @Override
    public final Object get() {
        return "Show wasn't tracked: ad view not completely visible (" + visibleRatio + " / " + minRatio + ") - "
                + this.viewDescription;
    }
}
