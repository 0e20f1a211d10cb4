package com.unity3d.services.core.webview;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for a Unity Ads internal (an ad SDK, not rebuilt): the insets step hands the insets on unchanged.
 */
public class WebView {
    public static WindowInsetsCompat a(WebView owner, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
