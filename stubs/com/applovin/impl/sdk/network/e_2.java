package com.applovin.impl.sdk.network;

/**
 * Stand-in for an AppLovin SDK internal (an ad SDK, not rebuilt) under its shrunk name: a value an SDK step is handed.
 */
public class e_2 {
}
