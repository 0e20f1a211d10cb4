package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class d1 {
    public static void g(d1 owner, View view, FrameLayout container) {
    }
}
