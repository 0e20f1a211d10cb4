package com.applovin.mediation;

/** Stand-in for a MAX error: code, message and the waterfall it came from (none here). */
public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }
}
