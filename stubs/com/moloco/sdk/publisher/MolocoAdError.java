package com.moloco.sdk.publisher;

/**
 * Stand-in for Moloco's MolocoAdError (an ad SDK, not rebuilt).
 */
public class MolocoAdError {
    public enum ErrorType {
        UNKNOWN
    }
}
