package com.applovin.impl.sdk.ad;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: a value an SDK step is handed.
 */
public class b_2 {

    public static Object I(e_2 owner, com.applovin.impl.f5_2 item) {
        return null;
    }
}
