package com.ironsource.sdk.controller;

/**
 * Stand-in for an IronSource SDK internal (an ad SDK, not rebuilt) under its shrunk name: deferred SDK steps; they do nothing here.
 */
public class v_2 {
    public static class r_2 {
        public static void c(r_2 owner, boolean flag, String first, String second) {
        }
    }
}
