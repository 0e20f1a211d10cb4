package com.applovin.impl;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.k_2;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class h7_2 {
    public static void b(k_2 sdk, String name, b_2 ad) {
    }
}
