package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o_2;

/**
 * Stand-in for a Moloco renderer internal (an ad SDK, not rebuilt) under its shrunk name: the video
 * player, with its media cache and its current data source.
 */
public class i {
    public o_2 d;
    public d_2 q;
}
