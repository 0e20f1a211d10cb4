package com.vungle.ads.internal.load;

/**
 * Stand-in for a Vungle SDK internal (an ad SDK, not rebuilt): an ad loader; it loads nothing here.
 */
public class BaseAdLoader {
}
