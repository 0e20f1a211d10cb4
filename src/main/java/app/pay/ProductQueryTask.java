/*
 * Runs on a posted queue in one of two modes chosen by an int. Mode 0 gathers configured product
 * IDs that match the product type and sends them in one asynchronous product-detail query. Any
 * other mode launches the purchase flow for the stored product type. Results of the query arrive
 * in a ProductDetailsListener built with the same owner and type.
 */
package app.pay;

import callback.ProductDetailsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.cymetec.pay.cardgamePayData;
import com.cymetec.util.debug.cardgameDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProductQueryTask implements Runnable {
    // 0: query product details; any other value: launch the purchase flow
    public final int type;
    public final GooglePayManager owner;
    public final String productType;

    /**
     * The String argument becomes productType and the int becomes the mode field named type.
     */
    public ProductQueryTask(GooglePayManager pay, String type, int id) {
        this.type = id;
        
        owner = pay;
        productType = type;

    }

    @Override
    public void run() {
        GooglePayManager pay = owner;

        switch (type) {
            
        case 0:

            // With no billing client, failure code 1 is reported and nothing is queried.
            if (pay.billingClient == null) {
                pay.reportPurchaseFailure(null, 1);
            } else {
                String type = productType;
                int payType;
                // SUBS maps to payType 2 and every other product type maps to 1, matching
                // cardgamePayData.mPayType.
                if (type.equals(BillingClient.ProductType.SUBS))
                    payType = 2;
                else
                    payType = 1;
                cardgameDebug.LogD("card_google_pay", "Querying product type: ",type);
                // If payDataByProductId is empty, no query is sent and only a log line is written.
                if (!pay.payDataByProductId.isEmpty()) {
                    var list = new ArrayList<QueryProductDetailsParams.Product>();
                    for (Map.Entry<String, List<cardgamePayData>> entry : pay.payDataByProductId.entrySet()) {
                        // Only the first entry of each list decides whether a product is queried,
                        // so each list must be non-empty or get(0) throws.
                        cardgamePayData epd = entry.getValue().get(0);
                        if (epd.mPayType == payType) {
                            list.add(QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(epd.mProductId)
                                    .setProductType(type).build());
                            cardgameDebug.LogD("card_google_pay", "Product ID being queried:",epd.mProductId);
                        }
                    }

                    // No request is sent when no configured product matches the type; only a log
                    // line is written.
                    if (!list.isEmpty()) {
                        var queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                                .setProductList(list).build();
                        // 查询商品详情
                        pay.billingClient.queryProductDetailsAsync(
                                queryProductDetailsParams, new ProductDetailsListener(pay, type, 13));
                    } else {
                        if (payType == 1)
                            cardgameDebug.LogD("card_google_pay", "Unable to find consumption product configuration information.");
                        else
                            cardgameDebug.LogD("card_google_pay", "Subscription product configuration information not found.");
                    }
                } else {
                    cardgameDebug.LogD("card_google_pay", "Product configuration information not found.");
                }
            }
            return;

        default:
            // The second argument passed here is always null.
            pay.launchPurchaseFlow(productType, null);
            return;
        }
    }
}
