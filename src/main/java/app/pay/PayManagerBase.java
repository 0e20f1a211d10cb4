/*
 * Base for payment managers: holds the pay-entry map and count and requires startPurchase.
 */
package app.pay;

import com.cymetec.adapter.AdapterBase;

import java.util.HashMap;

public abstract class PayManagerBase extends AdapterBase {
    public HashMap payDataMap;
    public int payCount;

    public abstract void startPurchase(int i);
}
