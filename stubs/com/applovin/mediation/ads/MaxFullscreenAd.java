package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for the life cycle the MAX full-screen ads share, run on the main looper: a load answers
 * loaded, or load failed when the unit id is empty; a show of a loaded ad answers displayed, revenue
 * paid and hidden, and one of an ad that is not loaded answers display failed.
 */
public abstract class MaxFullscreenAd {
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected final String adUnitId;
    protected final MaxAdFormat format;
    protected MaxAdListener listener;
    protected MaxAdRevenueListener revenueListener;
    protected MaxAd loaded;

    protected MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "Ad unit id is empty"));
                return;
            }
            loaded = new MaxAd(adUnitId, format);
            listener.onAdLoaded(loaded);
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd(String placement) {
        MaxAd ad = loaded;
        loaded = null;
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onAdDisplayFailed(new MaxAd(adUnitId, format), new MaxError(-23, "Ad is not ready"));
                return;
            }
            ad.setPlacement(placement);
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            onShown(ad);
            listener.onAdHidden(ad);
        });
    }

    public void showAd() {
        showAd(null);
    }

    /** What the format adds between its display and its hiding. */
    protected void onShown(MaxAd ad) {
    }

    public void destroy() {
        loaded = null;
        listener = null;
        revenueListener = null;
    }
}
