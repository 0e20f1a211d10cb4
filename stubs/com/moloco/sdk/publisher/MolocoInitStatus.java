package com.moloco.sdk.publisher;

/**
 * Stand-in for Moloco's MolocoInitStatus (an ad SDK, not rebuilt).
 */
public class MolocoInitStatus {
}
