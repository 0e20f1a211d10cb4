package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the MAX banner view: a load answers loaded (or load failed when the unit id is
 * empty) on the main looper and puts a placeholder banner in the view, then pays its revenue.
 */
public class MaxAdView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Map<String, String> extras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extras.put(key, value);
    }

    public String getExtraParameter(String key) {
        return extras.get(key);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Answers at once with a placeholder and makes no request, unlike the MAX SDK, which fetches
     * an ad and can fail for lack of fill.
     */
    public void loadAd() {
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "Ad unit id is empty"));
                return;
            }
            if (getChildCount() == 0) {
                TextView placeholder = new TextView(getContext());
                placeholder.setText("AD");
                placeholder.setTextColor(Color.WHITE);
                placeholder.setBackgroundColor(Color.rgb(0, 90, 160));
                placeholder.setGravity(Gravity.CENTER);
                addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.BANNER);
            listener.onAdLoaded(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
