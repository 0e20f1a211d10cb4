package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.t_2;
import com.moloco.sdk.publisher.MolocoAd;

/**
 * Stand-in for an obfuscated Moloco ad show listener (an ad SDK, not rebuilt): told of an internal
 * error (a) and of two ad events (b, c).
 */
public interface o0_2 {
    void a(t_2 internalError);

    void b(MolocoAd molocoAd);

    void c(MolocoAd molocoAd);
}
