package com.yandex.mobile.ads.impl;

/**
 * Stand-in for a Yandex ads SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class a20 {
    public static void f(kotlin.jvm.internal.E_2 holder, a20 owner, String url, com.yandex.div.core.images.DivImageDownloadCallback callback) {
    }

    public static void e(kotlin.jvm.internal.E_2 holder, a20 owner, String url, android.widget.ImageView view) {
    }
}
