package ads.visibility;

/** Stand-in for the ad SDK's "view not visible" log text; reason 0..6 follows the visibility checks in order. */
public final class ViewStateLogMessage implements logging.MessageSupplier {
    private static final String[] REASONS = {"ad view is not shown", "ad view is transparent", "window has no focus",
            "ad view has no area", "ad view is not visible on screen", "ad view has no parent",
            "ad view is outside the content area"};
    public final String viewDescription;
    public final int reason;

    public ViewStateLogMessage(String viewDescription, int reason) {
        this.viewDescription = viewDescription;
        this.reason = reason;
    }

    @Override
    public Object get() {
        return "Show wasn't tracked: " + REASONS[reason] + " - " + viewDescription;
    }
}
