/*
 * Reports to the Singular SDK: ad events by name, purchase revenue as passed in, and ad revenue
 * after rules read from Firebase Remote Config, which either scale it or drop it when it falls
 * below a threshold. The parsed rules live in revenueRules, which onAdRevenue fills lazily and
 * onRemoteConfig clears, so a new config takes effect on the next revenue event. trace separately
 * saves a user-group value in preferences and pushes it to three analytics channels.
 */
package app.analytics;

import app.util.DeviceInfo;

import app.util.StringUtil;

import app.core.AdManager;

import com.alibaba.fastjson2.JSON;
import com.cymetec.ad.data.cardgameAdRevenueData;
import com.cymetec.singular.cardgameSingularData;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.singular.sdk.Singular;

import ads.adapter.AdAdapterBase;

import ads.adapter.FirebaseAdapter;

import card.event.EventType;

import callback.AppCallback;

import java.util.Objects;

import org.json.JSONObject;

public final class SingularAdRevenueReporter extends AdAdapterBase {
    public AppCallback primaryTracker;
    public AppCallback secondaryTracker;
    public bridge.AttributionCallback attributionCallback;
    public com.alibaba.fastjson2.JSONObject revenueRules;

    public static SingularAdRevenueReporter instance;

    /**
     * Writes value only when no group is stored yet, or when the stored group is "A" and value is
     * "B" or "C"; any other stored group stays fixed. For example, stored "A" with value "C" is
     * pushed and saved, while stored "C" with value "A" returns and sends nothing.
     */
    public static void trace(String value) {
        String key = AdEventKeys.USER_GROUP;
        String oldValue = DeviceInfo.getStringPref(key);
        if (!StringUtil.isNullOrEmpty(oldValue)) {
            if (oldValue.equals("A")) {
                switch (value) {
                    case "B", "C" -> {
                    }
                    default -> {
                        return;
                    }
                }
            } else {
                return;
            }
        }

        cardgameBundle bundle = cardgameBundle.obtainWithString(key, value);
        AdManager.getInstance()
                .pushSimple(EventType.FirebaseEvent, "UserPropertiesNBundle", bundle);
        AdManager.getInstance()
                .pushSimple(EventType.DataTower, "UserPropertiesNBundle", bundle);
        AdManager.getInstance()
                .pushSimple(EventType.ShuShuEvent, "UserPropertiesNBundle", bundle);
        // The bundle is recycled once all three pushes have used it, and it must not be touched
        // afterwards.
        bundle.recycle();
        // The preference is saved last, so a later call compares against this value.
        DeviceInfo.putStringPref(key, value);
    }


    @Override
    public void onAdEvent(String eventName) {
        Singular.event(eventName);
    }

    @Override
    public void onRemoteConfig(JSONObject remoteConfig) {
        // A config update is no revenue: the cached rules are dropped and read again from it on
        // the next revenue event.
        revenueRules = null;
    }

    @Override
    public void onAdRevenue(cardgameAdRevenueData revenueData) {
        if (Objects.equals(revenueData.eventType, "AdRevenue")) {
            double revenue = revenueData.revenue;
            // The rules are parsed on the first revenue event and then cached until the remote
            // config updates. While the config string is empty, parsing is tried again on each
            // event.
            if (revenueRules == null 
                    && AdManager.getRemoteConfig() != null) {
                FirebaseRemoteConfig remoteConfig = AdManager.getRemoteConfig().remoteConfig;
                String rulesText = remoteConfig != null ? remoteConfig.getString(AdEventKeys.REVENUE_RULES) : "";
                if (!rulesText.isEmpty()) {
                    revenueRules = JSON.parseObject(rulesText);
                }
            }

            // Zero stands for a missing rule, and only positive values take effect below.
            double multiplier = 0.0;
            double threshold = 0.0;
            if (revenueRules != null) {
                String multiplierKey = AdEventKeys.REVENUE_MULTIPLIER;
                if (revenueRules.containsKey(multiplierKey)) {
                    multiplier = revenueRules.getDoubleValue(multiplierKey);
                }
                String thresholdKey = AdEventKeys.REVENUE_THRESHOLD;
                if (revenueRules.containsKey(thresholdKey)) {
                    threshold = revenueRules.getDoubleValue(thresholdKey);
                }
            }

            // A positive multiplier wins and the threshold is then ignored; for example,
            // multiplier 0.8 turns revenue 0.005 into 0.004.
            if (multiplier > 0) {
                revenue *= multiplier;
            } else if (threshold > 0) {
                // The threshold applies to revenue per thousand: with threshold 1.5, revenue 0.002
                // gives 2.0 and is kept, while 0.001 gives 1.0 and is zeroed.
                if (revenue * 1000f > threshold) {

                } else {
                    revenue = 0;
                }
            }

            // Zero or negative revenue, whether passed in that way or zeroed by the threshold,
            // sends nothing to Singular.
            if (revenue <= 0) {
                cardgameDebug.LogD("card_singular", "not report");
                return;
            }

            // The data object is recycled right after the report, so it is used only within this
            // call.
            cardgameSingularData singularData = cardgameSingularData.Create();
            singularData.setSingularAdData(revenueData.adPlatform, revenueData.currency, revenue);
            // Optional fields are set only when non-empty; null or empty strings leave them unset.
            if (!StringUtil.isNullOrEmpty(revenueData.adUnitId))
                singularData.withAdUnitId(revenueData.adUnitId);
            if (!StringUtil.isNullOrEmpty(revenueData.adGroupId))
                singularData.withAdGroupId(revenueData.adGroupId);
            if (!StringUtil.isNullOrEmpty(revenueData.networkName))
                singularData.withNetworkName(revenueData.networkName);
            if (!StringUtil.isNullOrEmpty(revenueData.adType))
                singularData.withAdType(revenueData.adType);
            if (!StringUtil.isNullOrEmpty(revenueData.impressionId))
                singularData.withImpressionId(revenueData.impressionId);
            if (!StringUtil.isNullOrEmpty(revenueData.placementId))
                singularData.withPlacementId(revenueData.placementId);
            if (!StringUtil.isNullOrEmpty(revenueData.adPlacementName))
                singularData.withAdPlacementName(revenueData.adPlacementName);
            // The debug string is built only when debug logging is on.
            if (cardgameDebug.IsDebug())
                cardgameDebug.LogD("card_singular", singularData.GetSingularAdData()
                        .toString());
            Singular.adRevenue(singularData.GetSingularAdData());
            singularData.recycle();
        }
    }

    @Override
    public void onTrackEvent(String currency, double amount, Object extra) {
        // Purchase revenue goes straight to Singular, and the remote-config rules never touch it.
        cardgameDebug.LogD("card_singular", "currency=", currency, "amount=", cardgameDebug.LogStr(Double.valueOf(amount)));
        Singular.revenue(currency, amount, extra);
    }
}
