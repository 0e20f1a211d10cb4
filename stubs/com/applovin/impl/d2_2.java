package com.applovin.impl;

import java.util.List;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class d2_2 {
    public static void b(d2_2 owner, c2_2 item, List items) {
    }

    public static void a(d2_2 owner, String name, c2_2 item, org.json.JSONObject payload) {
    }
}
