package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class v7_2 extends android.view.View {
    public v7_2(Context context) {
        super(context);
    }

    public static void a(v7_2 owner, MediaPlayer player, int width, int height) {
    }
}
