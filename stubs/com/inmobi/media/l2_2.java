package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (an ad SDK, not rebuilt) under its shrunk name: a value an InMobi step is handed.
 */
public class l2_2 {
}
