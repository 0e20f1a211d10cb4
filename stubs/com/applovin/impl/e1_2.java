package com.applovin.impl;

import androidx.browser.customtabs.u_2;
import com.applovin.impl.sdk.ad.b_2;

import java.util.List;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class e1_2 {
    public static void b(e1_2 owner, b_2 ad, u_2 session) {
    }

    public static void a(e1_2 owner, List items, u_2 session) {
    }

    public static void c(e1_2 owner, com.applovin.impl.adview.a_2 view, android.app.Activity activity, String url) {
    }
}
