package com.unity3d.ads.adplayer;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for a Unity Ads internal (an ad SDK, not rebuilt): the insets step hands the insets on unchanged.
 */
public class AndroidWebViewContainer {
    public static WindowInsetsCompat b(AndroidWebViewContainer owner, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
