/*
 * Receives the Play Billing client's callbacks for one GooglePayManager and turns each into calls
 * on that owner. When setup finishes with OK, it posts product-detail queries for in-app and
 * subscription products and then queries existing purchases of both types. A disconnect closes the
 * client and schedules a reconnect through AdManager message 6602, limited by the owner's counter
 * and maxRetries. Purchase updates go to handlePurchases or handlePurchaseError according to the
 * response code. The owner's connecting, counter and flowLaunched fields are state shared with
 * this listener.
 */
package app.pay;

import app.core.AdManager;
import app.util.DeviceInfo;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.cymetec.util.debug.cardgameDebug;

import java.util.List;

public final class BillingListener implements PurchasesUpdatedListener, BillingClientStateListener, AcknowledgePurchaseResponseListener {

	/**
	 * The manager whose fields and methods every callback reads and changes.
	 */
	public final GooglePayManager owner;

	public BillingListener(GooglePayManager pay) {
		
		owner = pay;
		
	}

	@Override
	public void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
		final int response = billingResult.getResponseCode();
		// Code 0 is BillingResponseCode.OK; any other code is reported as a failure with code 5.
		if (response == 0) {
			DeviceInfo.putIntPref(0, "NF_pay_id");
			cardgameDebug.LogD("card_google_pay", "Confirmation of successful purchase of the item.");
		} else
			owner.reportPurchaseFailure(billingResult, 5);
	}

	@Override
	public void onBillingServiceDisconnected() {
		cardgameDebug.LogW("card_google_pay","Initialization failed:onBillingServiceDisconnected");
		owner.connecting = false;
		if (owner.billingClient != null) {
			// Errors from endConnection are only logged, so the retry scheduling below still runs.
			try {
				owner.billingClient.endConnection();
			} catch (Exception e) {
				cardgameDebug.LogW("endConnection " + e.getMessage());
			}
		}
		// Retries are scheduled while counter is at most maxRetries, so maxRetries 3 allows four
		// attempts: counter goes 0→1, 1→2, 2→3, 3→4, and at 4 no message is sent.
		if (owner.counter <= owner.maxRetries) {
			owner.counter++;
			AdManager.getInstance().sendMessageDelayed(6602, 2000);
		}
	}

	@Override
	public void onBillingSetupFinished(final BillingResult billingResult) {
		cardgameDebug.LogD("card_google_pay","onBillingSetupFinished ");
		final int response = billingResult.getResponseCode();
		// Only OK starts the queries; any other code is reported as a failure with code 3.
		if (response == 0) {
			cardgameDebug.LogD("card_google_pay", "Begin querying consumed product information.");
			// Each product-detail task is posted only when the owner has an activity, but the
			// purchase queries below run either way.
			if(owner.getActivity() == null){
				cardgameDebug.LogE("card_google_pay" , "mActivity is null");
			}else{
				// Mode 0 makes the task query product details rather than launch a purchase.
				AdManager.getInstance().post(new ProductQueryTask(owner, BillingClient.ProductType.INAPP, 0));
			}
			cardgameDebug.LogD("card_google_pay", "Begin querying subscription product information.");
			if(owner.getActivity() == null){
				cardgameDebug.LogE("card_google_pay" , "mActivity is null");
			}else{
				AdManager.getInstance().post(new ProductQueryTask(owner, BillingClient.ProductType.SUBS, 0));
			}
			cardgameDebug.LogD("card_google_pay","Begin querying valid subscription information.");
			cardgameDebug.LogD("card_google_pay","Begin querying the consumption product order status.");
			owner.queryPurchases(BillingClient.ProductType.INAPP);
			owner.queryPurchases(BillingClient.ProductType.SUBS);
		} else
			owner.reportPurchaseFailure(billingResult, 3);
		// Both branches reset counter, so a later disconnect gets the full retry budget again.
		owner.counter = 0;
		owner.connecting = false;
	}

	@Override
	public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchases) {
		// This runs before the null check, so message 6603 is scheduled even for a null result.
		if (owner.flowLaunched) {
			cardgameDebug.LogD("card_google_pay", "Delay setting can play and switch background interstitial screen");
			owner.flowLaunched = false;
			AdManager.getInstance().sendMessageDelayed(6603, 1000);
		}

		if (billingResult == null) {
			cardgameDebug.LogE("card_google_pay","doPurchasesUpdated: null BillingResult");
			return;
		}

		final int response = billingResult.getResponseCode();

		if (cardgameDebug.IsDebug()) {
			final String msg = billingResult.getDebugMessage();
			final String rep = response + ", debugMessage:";
			cardgameDebug.LogD("card_google_pay","doPurchasesUpdated responseCode:", rep, msg);
		}

		// The default case is listed first, but Java matches the named cases by value, so only
		// codes other than the four below reach it.
		switch (response) {
			default:
				owner.handlePurchaseError(billingResult);
				break;
			case BillingClient.BillingResponseCode.OK:
                // A non-null but empty list on OK still goes to handlePurchases, unlike the
                // ITEM_ALREADY_OWNED case.
                if (purchases == null) {
                    cardgameDebug.LogD("card_google_pay", "doPurchasesUpdated: null purchase list");
                    owner.handlePurchaseError(billingResult);
                } else {
                    owner.handlePurchases(purchases);
                }
                break;
			case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                cardgameDebug.LogW("card_google_pay", "doPurchasesUpdated: The user already owns this item/User already owns this product");
                // Purchases are handled here only when the list is non-null and non-empty.
                if (purchases != null && !purchases.isEmpty()) {
                    owner.handlePurchases(purchases);
                } else {
                    owner.handlePurchaseError(billingResult);
                }
                break;
			case BillingClient.BillingResponseCode.USER_CANCELED:
                cardgameDebug.LogD("card_google_pay", "doPurchasesUpdated: User canceled the purchase/User canceled");
                owner.handlePurchaseError(billingResult);
                break;
			case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                cardgameDebug.LogW("card_google_pay", "doPurchasesUpdated: Developer error Configuration not recognized. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with the release key.");
                owner.handlePurchaseError(billingResult);
                break;
		}
	}
}
