/*
 * Shows or hides a cardgameAdBanner in one step. Mode 0 restarts the MaxAdView's auto refresh and
 * makes the view and its container visible; any other mode disables auto refresh and sets both to
 * GONE. The view and the container are null-checked separately, so when one is missing the other
 * still changes. Any exception is caught and logged under "card_max" and does not propagate to the
 * thread running the task.
 */
package app.ads;

import android.view.View;

import com.applovin.mediation.ads.MaxAdView;
import com.cymetec.applovin.core.ad.cardgameAdBanner;
import com.cymetec.util.debug.cardgameDebug;

public final class BannerShowHideTask implements Runnable {
    public final cardgameAdBanner banner;
    public final int mode;

    public BannerShowHideTask(cardgameAdBanner adBanner, int operation) {
        mode = operation;
        banner = adBanner;
    }

    @Override
    public final void run() {
        try {
            if (mode == 0) {
                // Show: resume refreshing and make the banner visible
                MaxAdView adView = this.banner.maxAdView;
                if (adView != null) {
                    adView.startAutoRefresh();
                    this.banner.maxAdView.setVisibility(View.VISIBLE);
                }
                View container = this.banner.container;
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
            } else {
                // Hide: stop refreshing and hide the banner
                this.banner.disableAutoRefresh();
                View adView = this.banner.maxAdView;
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                View container = this.banner.container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            cardgameDebug.LogE("card_max", e);
        }
    }
}
