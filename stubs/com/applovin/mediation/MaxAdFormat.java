package com.applovin.mediation;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.applovin.sdk.AppLovinSdkUtils;

/** Stand-in for the MAX ad formats: a label each, and the banner's size in dp. */
public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", 50);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", 0);
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", 0);
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", 0);
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN", 0);

    private final String label;
    private final int heightDp;

    private MaxAdFormat(String label, int heightDp) {
        this.label = label;
        this.heightDp = heightDp;
    }

    public String getLabel() {
        return label;
    }

    /** The full screen width and the format's own height, in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AppLovinSdkUtils.Size(Math.round(metrics.widthPixels / metrics.density), heightDp);
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label=" + label + "}";
    }
}
