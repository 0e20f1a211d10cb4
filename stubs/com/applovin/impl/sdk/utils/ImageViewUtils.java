package com.applovin.impl.sdk.utils;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class ImageViewUtils {
    public static void e(String url, com.applovin.impl.sdk.k_2 sdk, android.widget.ImageView view, android.net.Uri uri) {
    }
}
