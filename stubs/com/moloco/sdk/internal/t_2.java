package com.moloco.sdk.internal;

/**
 * Stand-in for an obfuscated Moloco internal error (an ad SDK, not rebuilt).
 */
public class t_2 {
}
