package visibility;

import ads.visibility.ImpressionListener;

/** Stand-in for an ad SDK's visibility-tracker callback: the app's ImpressionListener under the SDK's method names. */
public interface VisibilityTrackerCallback extends ImpressionListener {
    boolean onTrackerShown();

    void onTrackerImpression();

    @Override
    default boolean isTrackable() {
        return onTrackerShown();
    }

    @Override
    default void onImpression() {
        onTrackerImpression();
    }
}
