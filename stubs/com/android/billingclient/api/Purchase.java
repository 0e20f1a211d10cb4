/** Stand-in for Play Billing's Purchase, read from its JSON: orderId, productId, purchaseToken,
 * purchaseTime, purchaseState (1 purchased, 2 pending), quantity, acknowledged. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String json;
    private final JSONObject parsed;
    boolean acknowledged;

    /**
     * The signature is dropped, and this stub has no getSignature.
     */
    public Purchase(String json, String signature) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
        this.acknowledged = parsed.optBoolean("acknowledged");
    }

    public String getOrderId() {
        return parsed.optString("orderId", null);
    }

    /**
     * Reads only the productId key; Play Billing also reads a productIds array.
     */
    public List<String> getProducts() {
        return Collections.singletonList(parsed.optString("productId"));
    }

    public String getPurchaseToken() {
        return parsed.optString("purchaseToken");
    }

    public long getPurchaseTime() {
        return parsed.optLong("purchaseTime");
    }

    public int getPurchaseState() {
        return parsed.optInt("purchaseState");
    }

    public int getQuantity() {
        return parsed.optInt("quantity", 1);
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getOriginalJson() {
        return json;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + json;
    }
}
