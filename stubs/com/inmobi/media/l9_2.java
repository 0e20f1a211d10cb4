package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class l9_2 extends android.view.View {
    public l9_2(Context context) {
        super(context);
    }

    public static void a(l9_2 owner) {
    }

    public static void b(l9_2 owner) {
    }

    public static void c(l9_2 owner) {
    }

    public static void e(l9_2 owner) {
    }

    public static void c(l9_2 owner, MediaPlayer player, int width, int height) {
    }
}
