/** Stand-in for Play Billing's BillingResult: a response code and a debug message. */
package com.android.billingclient.api;

public final class BillingResult {
    public static final class Builder {
        private int code;
        private String message = "";

        public Builder setResponseCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setDebugMessage(String message) {
            this.message = message;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(code, message);
        }
    }

    private final int code;
    private final String message;

    private BillingResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return code;
    }

    public String getDebugMessage() {
        return message;
    }
}
