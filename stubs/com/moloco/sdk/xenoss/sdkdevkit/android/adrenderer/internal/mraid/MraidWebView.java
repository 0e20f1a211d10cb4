package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for Moloco's MRAID web view (an ad SDK, not rebuilt). */
public class MraidWebView extends WebView {
    public MraidWebView(Context context) {
        super(context);
    }
}
