package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a deferred SDK step; it does nothing here.
 */
public class pf {
    public static void a(AdConfig.WebAssetCacheConfig config, pf owner, android.content.Context context) {
    }
}
