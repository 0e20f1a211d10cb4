package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o_2;

import datasource.DataSource;

/**
 * Stand-in for a Moloco renderer internal (an ad SDK, not rebuilt) under its shrunk name: the data
 * source of one video URL, read through the media cache.
 */
public class d_2 implements DataSource {
    public final String url;
    public final o_2 media;

    public d_2(String url, o_2 media) {
        this.url = url;
        this.media = media;
    }
}
