package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the MAX native ad view: the binder's layout, whose title, body, advertiser and
 * call-to-action views the stand-in fills with placeholder text when an ad is rendered.
 */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder != null && binder.layoutResourceId != 0) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
        }
    }

    void render(String adUnitId) {
        if (binder == null) {
            return;
        }
        setText(binder.titleTextViewId, "Ad");
        setText(binder.bodyTextViewId, adUnitId);
        setText(binder.advertiserTextViewId, "AppLovin");
        setText(binder.callToActionButtonId, "Open");
    }

    private void setText(int id, String text) {
        View view = id == 0 ? null : findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
