package com.applovin.impl;

import android.view.View;

import java.util.List;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class c4 {
    public static void g(c4 owner, View view, List items) {
    }

    public static void a(c4 owner, String name, Runnable next) {
    }
}
