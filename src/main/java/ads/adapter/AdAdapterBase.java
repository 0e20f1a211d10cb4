/*
 * Abstract base for ad and analytics adapters: an initialized flag, a shared static map, and empty
 * hooks for tracking, ad events, revenue and remote config.
 */
package ads.adapter;

import com.cymetec.ad.data.cardgameAdRevenueData;
import com.cymetec.adapter.AdapterBase;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class AdAdapterBase extends AdapterBase {

    public boolean initialized;

    public static HashMap adapterCache;


    public void onTrackEvent(String key, double value, Object tag) {
    }

    public void onAdEvent(String key) {
    }

    public void onAdRevenue(cardgameAdRevenueData adRevenueData) {

    }

    public void onRemoteConfig(JSONObject obj) {
    }
}
