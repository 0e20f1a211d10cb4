/*
 * Keeps adapters in a concurrent map keyed by name and returns them cast to the type the caller
 * asks for. On its first successful call, getPayAdapter picks one pay adapter by a fixed key order
 * and caches it in payAdapter.
 */
package com.cymetec.adapter;

import com.cymetec.ad.base.cardgameAdBase;

import app.pay.PayManagerBase;
import ads.adapter.FirebaseAdapter;

public class cardgameAdapterManager  {

    public final String instanceKey = "getInstance";
    public FirebaseAdapter helper;

    public final AdapterMap adapters = new AdapterMap();
    public PayManagerBase payAdapter;

    /**
     * Returns null for an unknown key; if the stored adapter is not a cardgameAdBase, the cast
     * throws ClassCastException.
     */
    public final cardgameAdBase getAd(String key)
    {
        if(this.adapters.containsKey(key))
        {
            return (cardgameAdBase)this.adapters.get(key);
        }
        return null;
    }

    /**
     * Replaces any adapter already stored under the same key.
     */
    public void addAdapters(String key, AdapterBase adapter) {
        this.adapters.put(key, adapter);
    }

    public final AdapterBase getAdapter(String key)
    {
        if (this.adapters.containsKey(key)) {
            return (AdapterBase) this.adapters.get(key);
        }
        return null;
    }

    // picks the first registered pay adapter and sets its channel index
    public final PayManagerBase getPayAdapter()
    {
        // Keys are checked in the order google, amazon, ru_store, xsolla. If both
        // "card_google_pay" and "card_xsolla_pay" are present, google wins with payCount 2;
        // ru_store and xsolla both get 4. If no key matches, null is returned and the lookup
        // repeats on the next call.
        if(payAdapter == null)
        {
            if(this.adapters.containsKey("card_google_pay"))
            {
                this.payAdapter = (PayManagerBase) this.adapters.get("card_google_pay");
                payAdapter.payCount = 2;
            }
            else if (this.adapters.containsKey("card_amazon_appstrore"))
            {
                this.payAdapter = (PayManagerBase) this.adapters.get("card_amazon_appstrore");
                payAdapter.payCount = 3;
            }
            else if (this.adapters.containsKey("card_ru_store_pay"))
            {
                this.payAdapter = (PayManagerBase) this.adapters.get("card_ru_store_pay");
                payAdapter.payCount = 4;
            }
            else if (this.adapters.containsKey("card_xsolla_pay"))
            {
                this.payAdapter = (PayManagerBase) this.adapters.get("card_xsolla_pay");
                payAdapter.payCount = 4;
            }
        }
        return payAdapter;
    }
}
