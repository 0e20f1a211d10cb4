package com.inmobi.ads;

/**
 * Stand-in for InMobi AdMetaInfo (an ad SDK, not rebuilt): the facts of a loaded ad; it holds nothing here.
 */
public class AdMetaInfo {
}
