/*
 * Drives one-time and subscription purchases through the Play Billing client. initActivity builds
 * pay entries from the remote "Pay" config, indexes them by pay id and by product id, and opens
 * the billing connection. startPurchase records the chosen pay id and posts a product query, and
 * launchPurchaseFlow starts checkout from cached ProductDetails. handlePurchases verifies each
 * returned purchase, persists it, reports it to tracking adapters, then consumes or acknowledges
 * it. Failures go through handlePurchaseError and reportPurchaseFailure, which stamp a status and
 * reason on the current pay entry; the connecting flag and onDestroy govern when a connection may
 * be started again.
 */
package app.pay;

import app.core.AdManager;
import core.PurchaseHelper;

import app.dispatch.CallableDispatcher;
import app.event.CallbackDispatcher;
import app.analytics.FirebaseAnalyticsTracker;
import app.database.AppHelper;
import app.util.DeviceInfo;
import app.util.TaskStack;
import app.util.StringUtil;

import ads.adapter.AdAdapterBase;
import ads.adapter.JsonEventAdapter;

import listeners.ConsumeListener;
import app.analytics.AdEventKeys;
import store.PayDataStore;
import tasks.TaskRunnable;
import text.TextUtil;
import strings.StringBuilding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cymetec.pay.cardgamePayData;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;

import tasks.PayOrderTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class GooglePayManager extends PayManagerBase {
    public static final String BILLING_UNINITIALIZED_ERROR = "Error occurred: Not initialized properly.";
    public static final String CLOSED_GOT_ANOTHER = "You cannot play interstitial ads after switching to the background.";
    public static final String CLOSED_MSG = "After receiving the delay setting, you can play and switch to background interstitial screen.";
    public static final String LOG_TAG = "card_google_pay";
    public static final String TAG_PAY_ID = "NF_pay_id";
    /**
     * Built by createConnection and set back to null by onDestroy; acknowledgePurchase,
     * launchPurchaseFlow and queryPurchases check it for null before use.
     */
    public BillingClient billingClient;
    public PayDataStore payDataStore;
    public com.alibaba.fastjson2.JSONObject payConfig;
    /**
     * Set when startConnection begins connecting and reset by initActivity and onDestroy, so
     * startConnection never starts a second attempt while this stays true.
     */
    public boolean connecting;
    public final int maxRetries = 6;
    public int counter = 0;
    /**
     * Several pay ids may share one product id, so each product id maps to the list of its entries
     * and findPayData chooses among them.
     */
    public final HashMap<String, List<cardgamePayData>> payDataByProductId = new HashMap<>();
    /**
     * ProductDetails keyed by product id; launchPurchaseFlow treats a missing entry as a purchase
     * failure.
     */
    public final HashMap productDetailsById = new HashMap();
    public List pendingItems;
    /**
     * Product and account of the flow in progress: launchPurchaseFlow sets them,
     * reportPurchaseFailure reads them into its event and handlePurchaseError clears them.
     */
    public String pendingProductId = "";
    /**
     * Pay id of the latest startPurchase; 0 means unknown, in which case findPayData reloads it
     * from preferences.
     */
    public int currentPayId = 0;
    public String pendingAccountId = null;
    public boolean flowLaunched = false;
    public static GooglePayManager instance;

    public GooglePayManager() {
        this.payCount = 1;
        logVersionName("card_google_pay", "com.cymetec.pay.BuildConfig");
    }

    @Override
    public final void startPurchase(int i) {
        this.currentPayId = i;
        String productId = "";

        // An unknown pay id or an entry without a product id leaves productId empty, and the call
        // then only logs an error.
        if (this.payDataMap.containsKey(i)) {
            cardgamePayData payData = (cardgamePayData) this.payDataMap.get(i);
            if (payData != null) {
                productId = payData.mProductId;
            }
        }

        if (!StringUtil.isNullOrEmpty(productId)) {
            // Persisting the pay id lets findPayData still pick the right entry when currentPayId
            // is 0 again, as in a new instance.
            DeviceInfo.putIntPref(this.currentPayId, TAG_PAY_ID);
            // The product query runs on the AdManager handler rather than on the caller's thread.
            AdManager.getHandler().post(new ProductQueryTask(this, productId, 1));
        } else {
            cardgameDebug.LogE(LOG_TAG, TextUtil.concat(productId, "productId is null, payId:").append(this.currentPayId).toString());
        }
    }

    public final void acknowledgePurchase(String str) {
        if (this.billingClient == null) {
            return;
        }
        // The outcome goes to a fresh BillingListener bound to this manager, not back to the
        // caller.
        AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(str).build();
        this.billingClient.acknowledgePurchase(build, new BillingListener(this));
    }

    public final void createConnection() {
        cardgameDebug.LogD(LOG_TAG, "Create connection");
        // The client is built once and only while an activity exists; later calls just retry the
        // connection. Pending purchases are enabled for one-time products, so those can arrive in
        // the pending state that handlePurchases logs.
        if (this.billingClient == null && getActivity() != null) {
            this.billingClient = BillingClient.newBuilder(getActivity()).setListener(new BillingListener(this)).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        }
        startConnection();
    }

    /**
     * Logs the failure with the caller's tag (handlePurchaseError passes 2) and sends an
     * iap_purchase_fail event when a card_datatower adapter is registered. A null result logs code
     * 0 but sends value -1000, which no real response code uses.
     */
    public final void reportPurchaseFailure(BillingResult billingResult, int i) {
        if (billingResult != null) {
            int code = billingResult.getResponseCode();
            cardgameDebug.LogD(LOG_TAG, "Pay operation failed: tag=", TextUtil.intToString(i), ",responseCode=", cardgameDebug.LogStr(code), "msg:", billingResult.getDebugMessage());
        } else {
            cardgameDebug.LogD(LOG_TAG, "Pay operation failed: tag=", TextUtil.intToString(i), ",responseCode=", cardgameDebug.LogStr(0), "msg:null");
        }
        JsonEventAdapter jsonEventAdapter = (JsonEventAdapter) AdManager.getAdapters().get("card_datatower");
        if (jsonEventAdapter == null) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(AdEventKeys.PRODUCT_ID, this.pendingProductId);
            String str = this.pendingAccountId;
            if (str != null) {
                jSONObject.put(AdEventKeys.ACCOUNT_ID, str);
            }
            if (billingResult != null) {
                jSONObject.put("value", billingResult.getResponseCode());
            } else {
                jSONObject.put("value", -1000);
            }
            jsonEventAdapter.sendEvent("iap_purchase_fail", jSONObject);
        } catch (Exception e) {
            cardgameDebug.LogE(LOG_TAG, e);
        }
    }

    /**
     * Handles each purchase in turn. isCheckOrder is reset per purchase; it first means the order
     * id passed verification and is later reused to mean the purchase should be consumed.
     */
    public final void handlePurchases(List list) {
        cardgamePayData payData;
        AdAdapterBase adAdapterBase;
        AdAdapterBase adAdapterBase2;
        Iterator it = list.iterator();

        while (true) {
            boolean isCheckOrder = false;
            if (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();

                String productId = PurchaseHelper.getProductId(purchase);
                // 获取付费数据
                payData = findPayData(productId);
                // A product missing from the config still gets a throwaway entry so status can be
                // recorded; the consume step below looks the product up again, finds nothing and
                // leaves the purchase untouched.
                if (payData == null) {
                    payData = new cardgamePayData();
                }

                payData.mQuantity = purchase.getQuantity();
                payData.mOrderId = purchase.getOrderId();
                payData.mToken = purchase.getPurchaseToken();
                // 根据支付状态处理
                switch (purchase.getPurchaseState()) {
                    // State 1 is PURCHASED in the Billing library; every other state, pending
                    // included, is saved as a failure.
                    case 1:
                        payData.mStatus = 1;
                        payData.mPurchaseTime = purchase.getPurchaseTime();

                        // 验证订单
                        if (payData.mOrderId != null && !payData.mOrderId.startsWith("GPA.")) {
                            // Order ids without the GPA. prefix are marked failed, and the checks
                            // below keep that status because the pattern also requires the prefix.
                            payData.mStatus = 2;
                            cardgameDebug.LogE(LOG_TAG, new Exception("Pay failed, OrderId is error, mOrderId=" + payData.mOrderId));
                        }

                        if (!StringUtil.isNullOrEmpty(payData.mOrderId)) {
                            // Look the order up in the local database on its executor
                            AppHelper database = AdManager.getDatabase();
                            // Blocks this thread until the database executor answers; an
                            // interrupted or failed lookup aborts the whole loop with a
                            // RuntimeException.
                            CallableDispatcher orderLookup = new CallableDispatcher(4, database, payData.mOrderId);
                            Future future = ((ExecutorService) database.first).submit(orderLookup);
                            Object hasOrder;
                            try {
                                hasOrder = future.get();
                            } catch (InterruptedException | ExecutionException e) {
                                throw new RuntimeException("Database operation failed", e);
                            }
                            // A known order counts as a repeat and fails. A new one must match the
                            // full pattern, for example GPA.1234-5678-9012-34567 or the same id
                            // followed by ..3.
                            if (!(Boolean) hasOrder) {
                                isCheckOrder = Pattern.compile("^GPA\\.(\\d{4}-){3}\\d{5}(\\.\\.(0|[1-9]\\d?|3[0-6]))?$").matcher(payData.mOrderId).matches();
                            } else {
                                cardgameDebug.LogD(LOG_TAG, "check has order");
                            }
                        }

                        // Null, empty, repeated or malformed order ids all end here with status 2.
                        if (!isCheckOrder) {
                            payData.mStatus = 2;
                            cardgameDebug.LogE(LOG_TAG, new Exception("Pay failed, Check orderId is error , mOrderId=" + payData.mOrderId));
                        }

                        JsonEventAdapter dataTower = (JsonEventAdapter) AdManager.getAdapters().get("card_datatower");
                        if (dataTower != null) {
                            HashMap<String, Object> realRevenue = new HashMap<>();
                            realRevenue.put("num_value", payData.mStatus == 2 ? 1 : 0);
                            realRevenue.put("str_desc", payData.mDescription);
                        }

                        // 持久化支付数据
                        if (this.payDataStore != null) {
                            // Saved for both outcomes whenever a store is set, so failed
                            // verifications are recorded too.
                            PayDataStore.save(payData);
                        }

                        // 成功回调
                        if (payData.mStatus == 1) {
                            // Inserting pay database
                            AppHelper database = AdManager.getDatabase();
                            // Queued on the same database executor as the lookup above, without
                            // waiting for it to finish.
                            PayOrderTask insertTask = new PayOrderTask(database, payData.mOrderId, "" + payData.mPayId, payData.mProductId, 1);
                            TaskRunnable insertRunnable = new TaskRunnable(insertTask, 9);
                            ((ExecutorService) database.first).execute(insertRunnable);
                            // Micros to currency units: 990000 micros gives 0.99.
                            double priceAmount = payData.mPriceAmountMicros / 1000000.0;
                            adAdapterBase = (AdAdapterBase) AdManager.getAdapters().get("card_singular");
                            if (adAdapterBase != null) {
                                // The card_singular adapter receives the raw Purchase, while
                                // card_appsflyer below gets the pay entry.
                                adAdapterBase.onTrackEvent(payData.mPriceCurrencyCode, priceAmount, purchase);
                            }
                            adAdapterBase2 = (AdAdapterBase) AdManager.getAdapters().get("card_appsflyer");
                            if (adAdapterBase2 != null) {
                                adAdapterBase2.onTrackEvent(payData.mPriceCurrencyCode, priceAmount, payData);
                            }

                            // 事件追踪
                            AdManager.getAnalytics();
                            // The tracker gets a clone because this bundle is recycled right after
                            // logging.
                            cardgameBundle bundle = cardgameBundle.obtainWithString(AdEventKeys.PURCHASE_PRODUCT_ID, productId);
                            if (AdManager.getFirebaseTracker() != null) {
                                ((FirebaseAnalyticsTracker) AdManager.getFirebaseTracker()).logEvent(bundle.cloneBundle(), "purchase_success_times");
                            }
                            bundle.recycle();
                        }

                        cardgameDebug.LogD(LOG_TAG, "Pay Success:", productId);

                        // 是否为一次性商品
                        isCheckOrder = payData.mType == 1;
                        break;
                    default:
                        cardgameDebug.LogD(LOG_TAG, "Pay Failed2");
                        payData.mStatus = 2;
                        if (this.payDataStore != null) {
                            PayDataStore.save(payData);
                        }
                }

                // 确认或消费处理
                if (purchase.getPurchaseState() == 1) {
                    // The entry is looked up again, so an unknown product leaves productType null
                    // and its purchase is neither consumed nor acknowledged.
                    productId = PurchaseHelper.getProductId(purchase);
                    payData = findPayData(productId);

                    String productType = null;
                    if (payData != null && payData.mProductId.equals(productId)) {
                        // Pay type 1 (config Type 1 or 3) is handled as a one-time product,
                        // anything else as a subscription.
                        if (payData.mPayType == 1) {
                            productType = "inapp";
                        } else {
                            productType = "subs";
                        }
                    }

                    if ("inapp".equals(productType)) {
                        // Consumed purchases need no separate acknowledgement; other one-time
                        // products and subscriptions are acknowledged once.
                        if (isCheckOrder) {
                            String purchaseToken = purchase.getPurchaseToken();
                            // Without a client the loop moves on to the next purchase.
                            if (this.billingClient == null) continue;

                            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                            this.billingClient.consumeAsync(params, new ConsumeListener(this, purchaseToken));
                        } else if (!purchase.isAcknowledged()) {
                            acknowledgePurchase(purchase.getPurchaseToken());
                        }
                    } else if ("subs".equals(productType) && !purchase.isAcknowledged()) {
                        acknowledgePurchase(purchase.getPurchaseToken());
                    }
                } else if (purchase.getPurchaseState() == 2) {
                    // Pending purchases are only logged here; they are neither consumed nor
                    // acknowledged.
                    cardgameDebug.LogD(LOG_TAG, "Pending orders:", PurchaseHelper.getProductId(purchase));
                }
            } else {
                return;
            }
        }
    }

    /**
     * Marks the current pay entry failed and stores a readable reason. ITEM_ALREADY_OWNED (7) gets
     * status 100 instead of 2. The entry comes from currentPayId, so it is whatever startPurchase
     * last selected.
     */
    public final void handlePurchaseError(BillingResult billingResult) {
        reportPurchaseFailure(billingResult, 2);
        cardgamePayData orDefault = this.payDataMap.containsKey(this.currentPayId) ? (cardgamePayData) this.payDataMap.get(this.currentPayId) : null;
        // Cleared only after reportPurchaseFailure has put them in its event.
        this.pendingProductId = "";
        this.pendingAccountId = null;
        if (billingResult == null || billingResult.getResponseCode() != 7) {
            orDefault.mStatus = 2;
        } else {
            orDefault.mStatus = 100;
        }
        String str;
        String debugMessage;
        if (billingResult == null) {
            str = "UNKNOWN:BillingResult is null";
        } else {
            switch (billingResult.getResponseCode()) {
                case BillingResponseCode.USER_CANCELED:
                    str = "USER_CANCELED";
                    break;
                case BillingResponseCode.SERVICE_UNAVAILABLE:
                    str = "SERVICE_UNAVAILABLE";
                    break;
                case BillingResponseCode.BILLING_UNAVAILABLE:
                    str = "BILLING_UNAVAILABLE";
                    break;
                case BillingResponseCode.ITEM_UNAVAILABLE:
                    str = "ITEM_UNAVAILABLE";
                    break;
                case BillingResponseCode.DEVELOPER_ERROR:
                    str = "DEVELOPER_ERROR";
                    break;
                case BillingResponseCode.ERROR:
                    str = "ERROR";
                    break;
                case BillingResponseCode.ITEM_ALREADY_OWNED:
                    str = "ITEM_ALREADY_OWNED";
                    break;
                case BillingResponseCode.ITEM_NOT_OWNED:
                    str = "ITEM_NOT_OWNED";
                    break;
                case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                    str = "FEATURE_NOT_SUPPORTED";
                    break;
                case BillingResponseCode.SERVICE_DISCONNECTED:
                    str = "SERVICE_DISCONNECTED";
                    break;
                case BillingResponseCode.NETWORK_ERROR:
                    str = "NETWORK_ERROR";
                    break;
                default:
                    // Codes without a case get a name built from the code with the UNKNOWN_
                    // prefix.
                    str = TextUtil.formatCode(billingResult.getResponseCode(), "UNKNOWN_");
                    break;
            }
            debugMessage = billingResult.getDebugMessage();
            if (!TextUtils.isEmpty(debugMessage)) {
                // For example USER_CANCELED with debug message x becomes USER_CANCELED:x; an empty
                // message leaves just the name.
                str = StringBuilding.concat(str, ":", debugMessage);
            }
        }
        orDefault.mFailReason = str;
        if (this.payDataStore != null) {
            PayDataStore.save(orDefault);
        }
    }

    @Override
    public final void initActivity() {
        if (AdManager.getRemote().getConfig() != null) {
            // Only the Pay object is used; without a remote config payConfig keeps any earlier
            // value.
            this.payConfig = AdManager.getRemote().getConfig().getJSONObject("Pay");
        } else {
            cardgameDebug.LogE(LOG_TAG, "pay config is null");
        }

        if (this.payDataMap == null) {
            this.payDataMap = new HashMap();
        }
        this.payDataMap.clear();
        this.payDataByProductId.clear();

        if (this.payConfig != null) {
            for (String key : (Set<String>) this.payConfig.keySet()) {
                com.alibaba.fastjson2.JSONObject productConfig = this.payConfig.getJSONObject(key);

                if (cardgameDebug.IsDebug()) {
                    // Serialize the SKU entry for the debug log
                    String configString = JSON.toJSONString(productConfig);
                    cardgameDebug.LogD(LOG_TAG, "SKU configuration：", configString);
                }
                cardgamePayData payData = new cardgamePayData();
                // Config keys are pay ids and must parse as integers; otherwise Integer.parseInt
                // throws NumberFormatException and stops the rebuild.
                payData.mPayId = Integer.parseInt(key);
                payData.mType = productConfig.getIntValue("Type");
                payData.mDescription = productConfig.getString("Description");
                // Type 1 or 3 gives pay type 1 and any other Type gives 2; for example Type 2
                // becomes 2 and is later handled as a subscription.
                payData.mPayType = payData.mType != 1 && payData.mType != 3 ? 2 : 1;
                payData.mProductId = productConfig.getString("Value");
                this.payDataMap.put(payData.mPayId, payData);

                // Entries sharing the same Value are appended to one list.
                if (this.payDataByProductId.containsKey(payData.mProductId)) {
                    List listDetails = (List) this.payDataByProductId.get(payData.mProductId);
                    if (listDetails != null) {
                        listDetails.add(payData);
                    }
                } else {
                    ArrayList listDetails2 = new ArrayList();
                    listDetails2.add(payData);
                    this.payDataByProductId.put(payData.mProductId, listDetails2);
                }
            }
        } else {
            cardgameDebug.LogE(LOG_TAG, "Pay config Parse error!");
        }
        // Resetting the flag lets createConnection start a new attempt even if an earlier one left
        // it set.
        this.connecting = false;
        createConnection();
    }

    /**
     * Resolves a product id to its pay entry: a lone entry is returned as is, otherwise the one
     * whose pay id equals currentPayId. Example: product P shared by pay ids 3 and 5, currentPayId
     * 0, saved value 5 gives entry 5; no match or an unknown product gives null.
     */
    public final cardgamePayData findPayData(String str) {
        List list = this.payDataByProductId.containsKey(str) ? (List) this.payDataByProductId.get(str) : null;
        if (list == null) {
            return null;
        }
        if (list.size() == 1) {
            return (cardgamePayData) list.get(0);
        }
        for (int i = 0; i < list.size(); i++) {
            cardgamePayData payData = (cardgamePayData) list.get(i);
            int payId = payData.mPayId;
            // A reload that yields a nonzero id also sets currentPayId for later calls.
            if (this.currentPayId == 0) {
                SharedPreferences prefs = DeviceInfo.getPrefs();
                this.currentPayId = prefs != null ? prefs.getInt(TAG_PAY_ID, 0) : 0;
            }
            if (payId == this.currentPayId) {
                return payData;
            }
        }
        return null;
    }

    /**
     * Starts checkout for product str on behalf of account str2. A null client only logs; a client
     * that is not ready, or a product without cached details, ends in handlePurchaseError(null).
     */
    public final void launchPurchaseFlow(String str, String str2) {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            cardgameDebug.LogD(LOG_TAG, BILLING_UNINITIALIZED_ERROR);
        } else if (billingClient.isReady()) {
            cardgameDebug.LogD(LOG_TAG, CLOSED_GOT_ANOTHER);
            this.flowLaunched = true;
            // Tracking stays off for the flow until myHandleMessage receives message 6603.
            AdManager.getActivityDelegate().trackingEnabled = false;
            this.pendingProductId = str;
            this.pendingAccountId = str2;

            ProductDetails productDetails = (ProductDetails) this.productDetailsById.get(str);
            if (productDetails != null) {
                ArrayList productDetailsParamsList = new ArrayList();
                if ("subs".equals(productDetails.getProductType()) && productDetails.getSubscriptionOfferDetails() != null) {
                    // Subscriptions use the offer token of the first offer; one-time products need
                    // none.
                    productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(((ProductDetails.SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(0)).getOfferToken()).build());
                } else {
                    productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
                }

                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
                // The same account id is sent as both account and profile id, and an empty string
                // when none was given.
                builder.setObfuscatedAccountId(str2 != null ? str2 : "");
                builder.setObfuscatedProfileId(str2 == null ? "" : str2);
                this.billingClient.launchBillingFlow(getActivity(), builder.build());
            } else {
                handlePurchaseError(null);
            }
        } else {
            handlePurchaseError(null);
        }
    }

    /**
     * Queries owned purchases of one product type such as inapp or subs; if the client is not
     * ready it only starts a connection and does not query.
     */
    public final void queryPurchases(String str) {
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            return;
        }
        if (!billingClient.isReady()) {
            startConnection();
        } else {
            this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(str).build(), new CallbackDispatcher(28, this, str));
        }
    }

    @Override
    public final void myHandleMessage(Message message) {
        Bundle data = message.getData();
        if (data != null) {
            if (message.what == 6603) {
                cardgameDebug.LogD(LOG_TAG, CLOSED_MSG);
                AdManager.getActivityDelegate().trackingEnabled = true;
            } else if (message.what == 6602) {
                createConnection();
            }
            // Return the emptied bundle to the shared pool
            data.clear();
            Stack pool = TaskStack.bundlePool;
            // Locking on the pool keeps the size check and the push together against other code
            // locking it; at most five bundles are kept.
            synchronized (pool) {
                if (pool.size() < 5) {
                    pool.push(data);
                }
            }
        }
    }

    /**
     * Does nothing while connected or while an attempt is under way. Exceptions, including the
     * NullPointerException when no client has been built, are logged instead of propagated.
     */
    public final void startConnection() {
        try {
            if (!this.billingClient.isReady() && !this.connecting) {
                cardgameDebug.LogD(LOG_TAG, "BillingClient: Start connection...");
                this.connecting = true;
                this.billingClient.startConnection(new BillingListener(this));
            }
        } catch (Exception e) {
            cardgameDebug.LogE(LOG_TAG, e);
        }
    }

    @Override
    public final void onDestroy() {
        BillingClient billingClient = this.billingClient;
        // Ended whether it is connected, still connecting or disconnected, so a later
        // createConnection starts afresh.
        if (billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
            this.connecting = false;
        }
        super.onDestroy();
    }
}
