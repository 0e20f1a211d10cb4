package listener;

import app.analytics.AdEventKeys;
import app.analytics3.SingularAdRevenueReporter;
import app.core.AdManager;
import app.tracking.CardgameShushuTracker;
import app.util.DeviceInfo;
import app.util.StringUtil;

import card.event.EventType;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;
import com.singular.sdk.SingularDeviceAttributionHandler;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import props.SuperProperties;

/**
 * SDK callbacks picked by kind: 10 is Singular's attribution (target the Singular reporter), 3 is
 * ThinkingData's dynamic super properties (target the ShuShu tracker).
 */
public final class SdkCallback implements SingularDeviceAttributionHandler, TDAnalytics.TDDynamicSuperPropertiesHandler {
    public final Object target;
    public final int kind;

    public SdkCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A paid network moves the user to group C; the network is stored once as a user property on
     * DataTower and ThinkingData and kept for getCachedAttribution. Without a network key nothing
     * happens.
     */
    @Override
    public void onDeviceAttributionInfoReceived(Map<String, Object> attribution) {
        cardgameDebug.LogD("card_singular", "Attribution=", String.valueOf(attribution));
        if (kind != 10 || !attribution.containsKey("network")) {
            return;
        }
        String network = String.valueOf(attribution.get("network"));
        if (!StringUtil.isNullOrEmpty(network) && !network.equals("Organic")) {
            SingularAdRevenueReporter.trace("C");
        }
        cardgameBundle bundle = cardgameBundle.obtainWithString(AdEventKeys.ATTRIBUTION_KEY, network);
        AdManager.getEventManager().pushSimple(EventType.DataTower, "UserPropertiesOnceNBundle", bundle);
        AdManager.getEventManager().pushSimple(EventType.ShuShuEvent, "UserPropertiesOnceNBundle", bundle);
        bundle.recycle();
        DeviceInfo.putStringPref(AdEventKeys.ATTRIBUTION_KEY, network);
    }

    /** The regions from SuperProperties and the public properties the game sent (userPublic). */
    @Override
    public JSONObject getDynamicSuperProperties() {
        JSONObject properties = new JSONObject();
        try {
            if (SuperProperties.values != null) {
                for (Map.Entry<String, Object> entry : SuperProperties.values.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            if (kind == 3) {
                JSONObject pending = ((CardgameShushuTracker) target).pendingProperties;
                for (java.util.Iterator<String> keys = pending.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    properties.put(key, pending.get(key));
                }
            }
        } catch (JSONException e) {
            cardgameDebug.LogE("card_shushu", e);
        }
        return properties;
    }
}
