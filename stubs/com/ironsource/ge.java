package com.ironsource;

/**
 * Stand-in for an IronSource SDK internal (an ad SDK, not rebuilt) under its shrunk name.
 */
public final class ge {
    /** A deferred SDK step; it does nothing here. */
    public static void g() {
    }

    public static void k(Yd owner, android.content.Context context, ae item, android.content.Context appContext) {
    }
}
