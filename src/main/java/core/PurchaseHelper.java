package core;

import com.android.billingclient.api.Purchase;

/**
 * Reads a Play purchase; each purchase here is of one product.
 */
public final class PurchaseHelper {
    public static String getProductId(Purchase purchase) {
        return purchase.getProducts().get(0);
    }
}
