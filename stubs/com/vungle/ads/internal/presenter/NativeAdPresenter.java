package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): deferred SDK steps; they do nothing here.
 */
public class NativeAdPresenter {
    public static void a(NativeAdPresenter owner, DialogInterface dialog, int which) {
    }
}
