/** Stand-in for Play Billing's PendingPurchasesParams: which pending purchases the app accepts. */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public static final class Builder {
        private boolean oneTimeProducts;

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        /**
         * Unlike Play Billing, which throws unless one-time products were enabled, build accepts
         * either.
         */
        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(oneTimeProducts);
        }
    }

    final boolean oneTimeProducts;

    private PendingPurchasesParams(boolean oneTimeProducts) {
        this.oneTimeProducts = oneTimeProducts;
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
