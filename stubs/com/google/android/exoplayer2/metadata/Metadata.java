package com.google.android.exoplayer2.metadata;

/** Stand-in for ExoPlayer's timed metadata: a value handed to listeners (a media library fragment, not rebuilt). */
public final class Metadata {
}
