package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Stand-in for IronSource AdInfo (an ad SDK, not rebuilt): the facts of an ad; it holds nothing here.
 */
public class AdInfo {
}
