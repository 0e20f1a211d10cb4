package listeners;

import app.pay.GooglePayManager;
import app.util.DeviceInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.cymetec.util.debug.cardgameDebug;

/**
 * Answer to consuming a purchase: like an acknowledgement, success clears the stored pay id and a
 * failure is reported with tag 4.
 */
public final class ConsumeListener implements ConsumeResponseListener {
    public final GooglePayManager owner;
    public final String purchaseToken;

    public ConsumeListener(GooglePayManager owner, String purchaseToken) {
        this.owner = owner;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String token) {
        if (billingResult.getResponseCode() == 0) {
            DeviceInfo.putIntPref(0, GooglePayManager.TAG_PAY_ID);
            cardgameDebug.LogD(GooglePayManager.LOG_TAG, "Consumed the purchase:", token);
        } else {
            owner.reportPurchaseFailure(billingResult, 4);
        }
    }
}
