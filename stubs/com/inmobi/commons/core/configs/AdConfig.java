package com.inmobi.commons.core.configs;

/**
 * Stand-in for InMobi's ad configuration (an ad SDK, not rebuilt): only its web-asset cache part is named.
 */
public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
