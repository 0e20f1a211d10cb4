package tasks;

import app.pay.GooglePayManager;
import app.pay.PayConfigEntry;
import app.util.DeviceInfo;

/**
 * A posted step; kind 12 launches the purchase flow that cardgameJniService.toPay(String) asked
 * for, with the game's service order as the account id; kind 13 keeps the attribution network in
 * the app's preferences under the key given as value.
 */
public final class PurchaseOrPrefTask implements Runnable {
    public final Object owner;
    public final String value;
    public final Object data;
    public final int kind;

    public PurchaseOrPrefTask(Object owner, String value, Object data, int kind) {
        this.owner = owner;
        this.value = value;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((GooglePayManager) owner).launchPurchaseFlow(value, ((PayConfigEntry) data).serviceOrder);
                break;
            case 13:
                DeviceInfo.putStringPref(value, (String) data);
                break;
        }
    }
}
