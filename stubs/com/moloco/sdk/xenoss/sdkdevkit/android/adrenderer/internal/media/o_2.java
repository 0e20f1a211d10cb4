package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * Stand-in for a Moloco renderer internal (an ad SDK, not rebuilt) under its shrunk name: the media
 * cache a video player reads through.
 */
public class o_2 {
}
