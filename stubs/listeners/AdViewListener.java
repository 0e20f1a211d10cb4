/*
 * Callbacks for an ad view's load, display and lifecycle events.
 */
package listeners;

import events.AdDisplayError;
import events.AdEventInfo;
import events.AdLoadError;

/** Stand-in for an ad-rendering library's ad view listener. */
public interface AdViewListener<T> {
    void onAdLoaded(T adView);

    void onAdLoadError(T adView, AdLoadError error);

    void onAdRequested(T adView);

    void onAdShown(T adView);

    void onAdDisplayed(T adView, AdEventInfo info);

    void onAdImpression(T adView, AdEventInfo info);

    void onAdFailedToDisplay(T adView, AdDisplayError error);

    void onAdExpanded(T adView);

    void onAdCollapsed(T adView);

    void onAdHidden(T adView);

    void onAdDestroyed(T adView);
}
