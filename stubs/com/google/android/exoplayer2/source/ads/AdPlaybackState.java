package com.google.android.exoplayer2.source.ads;

/**
 * Stand-in for ExoPlayer's AdPlaybackState (a video player library, not rebuilt); only passed on.
 */
public final class AdPlaybackState {
}
