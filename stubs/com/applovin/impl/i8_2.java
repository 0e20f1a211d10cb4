package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class i8_2 {
    public static void d(i8_2 owner, e_2 request, AppLovinPostbackListener listener) {
    }
}
