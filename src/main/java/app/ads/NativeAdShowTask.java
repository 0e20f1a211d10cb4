/*
 * Updates the container of a cardgameAdNative. Mode 0 swaps the held native view into the
 * container, makes it visible and calls tryLoadAd(30000L). Mode 1 empties and hides the container.
 * Any other mode only requests a new layout of the container. Modes 0 and 1 do nothing when the
 * views they need are null, and they log exceptions under "card_max".
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.cymetec.applovin.core.ad.cardgameAdNative;
import com.cymetec.util.debug.cardgameDebug;

public final class NativeAdShowTask implements Runnable {
    public final cardgameAdNative nativeAd;
    public final int mode;

    public NativeAdShowTask(cardgameAdNative adNative, int operation) {
        mode = operation;
        nativeAd = adNative;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            // Show: put the loaded ad view into the container and schedule the next load
            try {
                ViewGroup container = nativeAd.container;
                // Both the container and a loaded view are needed. Without a loaded view, the
                // container keeps its current children and visibility, and no reload is requested.
                if (container != null && nativeAd.loadedAdView != null) {
                    // Clearing the container first keeps it at one ad view, since the same
                    // container is reused for each show.
                    container.removeAllViews();
                    nativeAd.container.setVisibility(View.VISIBLE);
                    nativeAd.container.addView(nativeAd.loadedAdView);
                    nativeAd.tryLoadAd(30000L);
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_max", e);
            }
        } else if (mode == 1) {
            // Hide: clear and hide the container
            try {
                ViewGroup container = nativeAd.container;
                if (container != null) {
                    container.removeAllViews();
                    nativeAd.container.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_max", e);
            }
        } else {
            nativeAd.container.requestLayout();
        }
    }
}
