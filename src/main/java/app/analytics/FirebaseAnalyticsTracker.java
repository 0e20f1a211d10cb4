/*
 * Forwards ad revenue, consent results and user properties to Firebase Analytics. onEvent routes
 * incoming events by action name to logEvent, onAdReady or setUserProperty. onAdReady logs a
 * revenue bundle, then either reports the revenue to matching configs or adds it to a stored total
 * until that total is large enough to log. updateConsent logs consent results waiting in
 * preferences and then clears them. logEvent is where every event is sent to Firebase, and it
 * drops events while analytics is null.
 */
package app.analytics;

import app.core.AdManager;
import ads.adapter.AdEventTracker;
import app.cmp.CmpConsentInfo;
import app.events.AnalyticsListener;
import app.session.AdSessionState;
import app.util.DeviceInfo;
import app.util.StringUtil;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import com.cymetec.ad.data.cardgameAdInfo;
import com.cymetec.event.cardgameEvent;
import com.cymetec.model.cardgameAnalyticsConfig;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Forwards ad revenue, CMP and user property events to Firebase Analytics.
 */
public final class FirebaseAnalyticsTracker extends RemoteConfigBase
        implements AnalyticsListener {

    /**
     * Until this is set, logEvent and the user-property paths skip Firebase, so earlier events
     * reach logcat at most.
     */
    public FirebaseAnalytics analytics;

    public static FirebaseAnalyticsTracker instance;

    @Override
    public void onAdEvent(String eventName) {

        this.logEvent(null, eventName);
    }

    @Override
    public void onAdReady(cardgameAdInfo paidInfo) {

        // Report impression-level ad revenue to Firebase.
        Bundle bundle = new Bundle();
        // This one value feeds the bundle, the per-config tracking and the stored total.
        double revenue = paidInfo.mRevenue;
        bundle.putDouble("value", revenue);
        bundle.putString("currency", "USD");
        bundle.putString("ad_platform", paidInfo.mAdPlatform);
        if (!StringUtil.isNullOrEmpty(paidInfo.adSourceName)) {
            bundle.putString("ad_source", paidInfo.adSourceName);
        }
        if (!StringUtil.isNullOrEmpty(paidInfo.mNetWorkId)) {
            bundle.putString("adNetwork", paidInfo.mNetWorkId);
        }
        if (!StringUtil.isNullOrEmpty(paidInfo.mFormat)) {
            bundle.putString("ad_format", paidInfo.mFormat);
        }
        if (!StringUtil.isNullOrEmpty(paidInfo.adUnitId)) {
            bundle.putString("ad_unit_name", paidInfo.adUnitId);
        }
        // This platform value skips the impression event but still gets the total-revenue event,
        // and both events get the same bundle.
        if (!paidInfo.mAdPlatform.equals("admob")) {
            this.logEvent(bundle, FirebaseAnalytics.Event.AD_IMPRESSION);
        }
        this.logEvent(bundle, AdEventKeys.AD_TOTAL_REVENUE);

        // State 5 reports through the configured revenue events,
        // state 4 accumulates revenue locally.
        AdSessionState session = AdManager.getSessionState();
        // The mode is chosen only once per session. Any state other than 4 or 5 becomes 5 if
        // revenue configs exist and 4 if getConfigs returns null. Later calls keep that choice
        // even if configs appear afterwards.
        if (session.state != 4 && session.state != 5) {
            // Decide once whether revenue configs are present.
            session.state = session.getConfigs(AdEventKeys.REVENUE_CONFIG_KEY) == null ? 4 : 5;
        }
        if (session.state == 5) {
            AdEventTracker eventTracker = AdManager.getEventTracker();
            // The configs are fetched again here, so a null list is skipped and nothing is
            // reported.
            List drafts = AdManager.getSessionState().getConfigs(AdEventKeys.REVENUE_CONFIG_KEY);
            if (drafts != null) {
                for (int i = 0; i < drafts.size(); i++) {
                    cardgameAnalyticsConfig config = (cardgameAnalyticsConfig) drafts.get(i);
                    // Only configs with Status 1 and TimeType 103 are tracked. Each one is
                    // reported twice, with second argument 1 and then 2, and the same revenue each
                    // time.
                    if (config.Status == 1 && config.TimeType == 103) {
                        eventTracker.trackRevenue(config, 1, revenue);
                        eventTracker.trackRevenue(config, 2, revenue);
                    }
                }
            }
        } else {
            // Accumulate revenue until it reaches the reporting threshold.
            String revenueKey = AdEventKeys.ACCUMULATED_REVENUE_KEY;
            SharedPreferences prefs = DeviceInfo.getPrefs();
            // If there are no preferences, the stored total counts as zero, and the sum is
            // narrowed to float. Example: a stored 0.004 plus 0.003 gives 0.007, which is below
            // the threshold, so 0.007 is saved. The next 0.004 brings the total to 0.011, which is
            // logged, and the stored total goes back to zero.
            float eventValue = (float) ((prefs != null ? prefs.getFloat(revenueKey, 0.0f) : 0.0f) + revenue);
            // Once the threshold is reached, the whole total is logged, not just the part above
            // it.
            if (eventValue >= 0.01) {
                Bundle adBundle = new Bundle();
                adBundle.putDouble("value", eventValue);
                adBundle.putString("currency", "USD");
                this.logEvent(adBundle, AdEventKeys.ACCUMULATED_REVENUE_EVENT);
                DeviceInfo.putFloatPref(revenueKey, 0.0f);

            } else {
                DeviceInfo.putFloatPref(revenueKey, eventValue);
            }
        }
    }

    @Override
    public void updateConsent() {

        // Without this adapter, no consent events are logged and the stored values stay for a
        // later call.
        CmpConsentInfo gcp = (CmpConsentInfo) AdManager.getAdapterManager().adapters.get("card_google_cmp");
        if (gcp != null) {
            // Commit CMP-related statistics stored in preferences.
            String source = DeviceInfo.getStringPref(AdEventKeys.cmpFlowKey);

            String status = DeviceInfo.getStringPref(AdEventKeys.cmpStatusKey);
            String show = DeviceInfo.getStringPref(AdEventKeys.cmpResultKey);

            if (!StringUtil.isNullOrEmpty(show)) {
                Bundle shb = new Bundle();
                shb.putString("result", show);
                shb.putString("source", source);
                this.logEvent(shb, "cmp_pop_show");
                // Clearing the result after it is logged stops the same result from being logged
                // again, because an empty string means nothing is waiting.
                DeviceInfo.putStringPref(AdEventKeys.cmpResultKey, "");
            }
            if (!StringUtil.isNullOrEmpty(status)) {
                Bundle scb = new Bundle();
                scb.putString("action", status);
                scb.putString("source", source);
                this.logEvent(scb, "cmp_pop_status");
                DeviceInfo.putStringPref(AdEventKeys.cmpStatusKey, "");
            }
        }
    }

    /** Sends the milestone bundles that waited until the tracker was initialized. */
    public void flushPendingEvents() {
        AdEventTracker tracker = AdManager.getEventTracker();
        // canDispatch is checked again before each bundle, so the loop stops as soon as dispatch
        // is refused and the rest stay queued in order.
        while (tracker.canDispatch() && !tracker.pendingBundles.isEmpty()) {
            AdEventTracker.dispatchBundle((cardgameBundle) tracker.pendingBundles.remove(0));
        }
    }

    public void logEvent(Bundle p, String event) {

        // The logcat output does not depend on whether analytics is set.
        boolean logcat = cardgameDebug.IsLogcatData();
        if (logcat) {
            if (p != null) {
                cardgameDebug.LogD("card_firebase", "logEvent 1 eventName=", event,
                        "; params=", cardgameDebug.LogStr(p));
            } else {
                cardgameDebug.LogD("card_firebase", "logEvent 2 eventName=", event);
            }
        }
        if (this.analytics != null) {
            this.analytics.logEvent(event, p);
        }
    }

    @Override
    public void onEvent(cardgameEvent event) {

        switch (event.mEventAction) {
        case "LogEvent_NFBundle": {
                String eventId = event.getString(0);
                cardgameBundle values = (cardgameBundle) event.getObject(1);
                // Firebase receives a clone of the bundle, not the event's own object. A null
                // object logs the event with no parameters.
                this.logEvent((values == null ? null : values.cloneBundle()), eventId);
            }
            break;

        case "UserPropertiesNBundle":
            cardgameBundle properties = (cardgameBundle) event.getObject(0);
            BaseBundle prm = properties.bundle;
            if (prm != null)
                try {
                    if (this.analytics != null) {
                        // Each non-null value is sent as a string through toString. An exception
                        // ends the loop for the remaining keys and is logged instead of being
                        // thrown.
                        for (String key : prm.keySet()) {
                            Object prop = prm.get(key);
                            if (prop != null) {
                                this.analytics.setUserProperty(key, prop.toString());
                            }
                        }
                    }
                } catch (Exception xt) {
                    cardgameDebug.LogE("card_datatower", xt);
                }
            break;

        case "LogEvent_AdInfo":
            // This goes through the same revenue path as a direct onAdReady call.
            this.onAdReady((cardgameAdInfo) event.getObject(0));
            break;

        case "UserProperty":
            String key = event.getString(0);
            String value = event.getString(1);
            if (this.analytics != null) {
                this.analytics.setUserProperty(key, value);
            }
            break;

        // Any other action is ignored.
        default:
            break;
        }
    }
}
