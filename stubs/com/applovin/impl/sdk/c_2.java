package com.applovin.impl.sdk;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class c_2 {
    public static class a_2 {
    }

    public static class c_3 {
    }

    public interface b_2 {
        void a(a_2 item);
    }

    public static void b(c_2 owner, java.io.File file, c_3 request, a_2 item) {
    }
}
