package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class Ab_2 {
    public static void a(Ab_2 owner, a7 event, org.json.JSONObject payload) {
    }

    public static void a(Ab_2 owner) {
    }

    public static void b(Ab_2 owner) {
    }
}
