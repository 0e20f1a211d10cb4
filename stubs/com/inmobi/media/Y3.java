package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class Y3 {
    public static boolean a(Y3 owner, View view, MotionEvent event) {
        return false;
    }

    public static boolean b(Y3 owner, View view, MotionEvent event) {
        return false;
    }

    public static boolean c(Y3 owner, View view, MotionEvent event) {
        return false;
    }

    public static boolean d(Y3 owner, View view, MotionEvent event) {
        return false;
    }
}
