/*
 * Handles the billing library's answer to a product-details query for a GooglePayManager. A
 * non-zero response code or a null list is handed to the manager's failure report. Otherwise, each
 * product's details are stored in the manager's map by product id. When the product has a one-time
 * offer and the manager holds pay data for that id, the offer's price fields are written into
 * every matching pay data entry.
 */
package callback;

import app.pay.GooglePayManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.cymetec.pay.cardgamePayData;
import com.cymetec.util.debug.cardgameDebug;

import java.util.List;

/**
 * Answer to a product query of one type: keeps each product's details for the purchase flow and
 * copies a one-time price into the pay data of that product. A failed query is reported with
 * tag 1.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final GooglePayManager owner;
    public final String productType;
    public final int kind;

    public ProductDetailsListener(GooglePayManager owner, String productType, int kind) {
        this.owner = owner;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Response code 0 is the billing library's OK. Any other code ends the call here, whatever
        // the list holds.
        if (billingResult.getResponseCode() != 0 || productDetailsList == null) {
            owner.reportPurchaseFailure(billingResult, 1);
            return;
        }
        for (ProductDetails details : productDetailsList) {
            String productId = details.getProductId();
            cardgameDebug.LogD(GooglePayManager.LOG_TAG, "Product details found:", productId);
            // A later answer for the same id replaces the details stored earlier.
            owner.productDetailsById.put(productId, details);
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            List<cardgamePayData> payDataList = (List<cardgamePayData>) owner.payDataByProductId.get(productId);
            // Subscriptions have no one-time offer, so their pay data keeps its old price.
            // Products without pay data are stored but not priced.
            if (offer == null || payDataList == null) {
                continue;
            }
            for (cardgamePayData payData : payDataList) {
                // All entries for one product id receive the same price. Micros are millionths of
                // the currency unit, so 990000 means 0.99.
                payData.mPriceAmountMicros = offer.getPriceAmountMicros();
                payData.mPriceCurrencyCode = offer.getPriceCurrencyCode();
                payData.mPrice = offer.getFormattedPrice();
            }
        }
    }
}
