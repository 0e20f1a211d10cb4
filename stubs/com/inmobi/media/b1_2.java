package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class b1_2 {
    public static void a(i8_2 owner, View view, ValueAnimator animator) {
    }

    public static void b(i8_2 owner, View view, ValueAnimator animator) {
    }
}
