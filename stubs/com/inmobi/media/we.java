package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class we {
    public static void a(S0_2 request, we owner, InMobiAdRequestStatus status) {
    }
}
