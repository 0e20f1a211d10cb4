package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.cymetec.applovin.core.ad.cardgameAdNativeBanner;
import com.cymetec.util.debug.cardgameDebug;

/**
 * Mode 0 shows and any other value hides. Views are swapped inside bottomContainer, but visibility
 * is toggled on topContainer.
 */
public final class NativeBannerShowTask implements Runnable {
    public final cardgameAdNativeBanner nativeBanner;
    public final int mode;

    public NativeBannerShowTask(cardgameAdNativeBanner banner, int operation) {
        mode = operation;
        nativeBanner = banner;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            // Show: put the loaded ad view into the container and schedule the next load
            try {
                // Showing needs topContainer, adView and bottomContainer. If any of them is null
                // nothing changes and no reload is scheduled.
                if (nativeBanner.topContainer != null && nativeBanner.adView != null) {
                    ViewGroup container = nativeBanner.bottomContainer;
                    if (container != null) {
                        container.removeAllViews();
                        nativeBanner.bottomContainer.addView(nativeBanner.adView);
                        nativeBanner.topContainer.setVisibility(View.VISIBLE);
                        // The next load is scheduled 30000 ms (30 s) after showing.
                        nativeBanner.tryLoadAd(30000L);
                    }
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_max", e);
            }
        } else {
            // Hide: clear the container and hide the layout
            try {
                // Hiding needs both topContainer and bottomContainer. With either one null the
                // layout keeps its current visibility.
                if (nativeBanner.topContainer != null) {
                    ViewGroup container = nativeBanner.bottomContainer;
                    if (container != null) {
                        container.removeAllViews();
                        nativeBanner.topContainer.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_max", e);
            }
        }
    }
}
