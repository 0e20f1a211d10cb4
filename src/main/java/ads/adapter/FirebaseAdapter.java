/*
 * Abstract Firebase adapter declaring consent and ad-ready hooks, plus static readers for Remote
 * Config values. The readers use the adapter registered as card_firebase, cached in the manager's
 * helper field.
 */
package ads.adapter;

import app.core.AdManager;

import com.cymetec.ad.data.cardgameAdInfo;
import com.cymetec.adapter.cardgameAdapterManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.ConcurrentHashMap;

import app.analytics.RemoteConfigBase;

public abstract class FirebaseAdapter extends AdAdapterBase {


    public abstract void updateConsent();

    public abstract void onAdReady(cardgameAdInfo adInfo);


    /**
     * The helper is stored only when found, so a missing card_firebase adapter is searched for
     * again on each call. Returns 0 when there is no adapter or no remote config yet.
     */
    public static double getRemoteDouble(String key) {
        cardgameAdapterManager adapterManager = AdManager.getAdapterManager();
        if (adapterManager.helper == null) {
            ConcurrentHashMap adapters = adapterManager.adapters;
            adapterManager.helper = adapters.containsKey("card_firebase")
                ? (FirebaseAdapter) adapters.get("card_firebase") : null;
        }
        FirebaseAdapter fireBaseAdapter = adapterManager.helper;
        if (fireBaseAdapter == null) {
            return 0;
        } else {
            FirebaseRemoteConfig remote = ((RemoteConfigBase) fireBaseAdapter).remoteConfig;
            return remote == null ? 0 : remote.getDouble(key);
        }
    }

    public static long getRemoteLong(String key) {
        cardgameAdapterManager adapterManager = AdManager.getAdapterManager();
        if (adapterManager.helper == null) {
            ConcurrentHashMap adapters = adapterManager.adapters;
            adapterManager.helper = adapters.containsKey("card_firebase")
                ? (FirebaseAdapter) adapters.get("card_firebase") : null;
        }
        FirebaseAdapter fireBaseAdapter = adapterManager.helper;
        if (fireBaseAdapter == null) {
            return 0;
        }

        FirebaseRemoteConfig remote = ((RemoteConfigBase) fireBaseAdapter).remoteConfig;
        // Without a remote config, InterstitialCd defaults to 300 and BackToMainAd to 1, other
        // keys to 0. Without an adapter, every key returns 0, including these two.
        return remote == null ?
            (key.equals("InterstitialCd") ?
                300L :
                (key.equals("BackToMainAd") ? 1 : 0)) :
            remote.getLong(key);
    }
}
