package visibility;

import ads.visibility.ImpressionListener;

/**
 * Stand-in for an ad library's visibility-tracker callback: the app's ImpressionListener under the
 * library's method names.
 */
public interface VisibilityCallback extends ImpressionListener {
    boolean isTrackerShown();

    void onTrackerImpression();

    @Override
    default boolean isTrackable() {
        return isTrackerShown();
    }

    @Override
    default void onImpression() {
        onTrackerImpression();
    }
}
