package com.inmobi.sdk;

/**
 * Stand-in for InMobi's InMobiSdk (an ad SDK, not rebuilt).
 */
public final class InMobiSdk {
    /** A deferred SDK step; it does nothing here. */
    public static void b() {
    }

    public static void a(android.content.Context context, SdkInitializationListener listener, String accountId, org.json.JSONObject consent) {
    }
}
