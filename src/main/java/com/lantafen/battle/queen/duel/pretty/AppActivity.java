/*
 * Launcher activity that, after the base setup, starts four tracking services in onCreate:
 * Firebase Analytics, Firebase Crashlytics, Singular and the shushu tracker built on ThinkingData.
 * Each service keeps a static singleton that is created only when absent; most of its
 * configuration then runs again on every onCreate. The Crashlytics and shushu blocks catch and log
 * their own exceptions so later steps still run, while the Firebase Analytics and Singular steps
 * are not wrapped. Consent and Google Pay are set up in initSdk, which this class does not call
 * itself; JniService.initSdk invokes it when the native side asks.
 */
package com.lantafen.battle.queen.duel.pretty;

import app.core.AdManager;
import app.analytics.FirebaseAnalyticsTracker;
import callback.AppCallback;
import app.consent.ConsentManager;
import crash.FirebaseCrashlyticsAdapter;
import card.event.EventType;
import app.ads.callback.AdCallbackHandler;
import link.SingularLinkListener;
import tracking.TrackingAdapter;
import app.pay.GooglePayManager;
import props.SuperProperties;
import app.analytics.SingularAdRevenueReporter;
import app.tracking.CardgameShushuTracker;
import app.util.DeviceInfo;
import app.util.StringUtil;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDConfig;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.lantafen.base.BaseAppActivity;
import com.cymetec.util.debug.cardgameDebug;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;

import java.util.HashMap;

public class AppActivity extends BaseAppActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override // com.lantafen.base.BaseAppActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

//---------------------- Firebase Analytics initialize  start ----------------------------
        if (FirebaseAnalyticsTracker.instance == null) {
            // First creation only: the tracker is built, its version logged, it is registered
            // under card_firebase and a callback is attached; later onCreate calls reuse the
            // stored instance.
            FirebaseAnalyticsTracker created = new FirebaseAnalyticsTracker();
            created.logVersionName("card_firebase", "com.cymetec.firebase.core.BuildConfig");
            FirebaseAnalyticsTracker.instance = created;
            AdManager.getInstance().addAdapters("card_firebase", FirebaseAnalyticsTracker.instance);
            // Registered once with the instance, which outlives the activity.
            AdManager.getCallbackRegistry().register(new com.applovin.impl.communicator.a_2(created, 23));
        }
        // Everything from here runs on each onCreate, including the FirebaseEvent subscription and
        // the property calls.
        FirebaseAnalyticsTracker tracker = FirebaseAnalyticsTracker.instance;
        AdManager.getEventBus().subscribe(EventType.FirebaseEvent, tracker);
        AdManager.getConfig().getOtherInteger("lib_firebase_timeout");
        // The Analytics handle is stored on the tracker and also kept in a local for the Channel
        // property below.
        FirebaseAnalytics analytics = tracker.analytics = FirebaseAnalytics.getInstance(tracker.getActivity());
        // App info is loaded lazily; DeviceInfo.channel comes from it, so it has to be loaded
        // before the Channel user property is set.
        if (DeviceInfo.appInfo == null) {
            DeviceInfo.loadAppInfo();
        }
        analytics.setUserProperty("Channel", DeviceInfo.channel);
        tracker.analytics.setAnalyticsCollectionEnabled(true);
        tracker.analytics.setUserProperty("allow_personalized_ads", "true");
        // Order matters here: collection and user properties are set before the tracker is flagged
        // initialized and its pending events are flushed.
        tracker.initialized = true;
        tracker.flushPendingEvents();
//---------------------- Firebase Analytics initialize  end ----------------------------

//---------------------- Firebase Crashlytics initialize  start ----------------------------
        if (FirebaseCrashlyticsAdapter.instance == null) {
            FirebaseCrashlyticsAdapter created = new FirebaseCrashlyticsAdapter();
            // started begins false so the guarded block below subscribes and registers at most
            // once for this instance.
            created.started = false;
            created.logVersionName("card_firebase_crashlytics", "com.cymetec.firebase.core.crashlytics.BuildConfig");
            FirebaseCrashlyticsAdapter.instance = created;
        }
        FirebaseCrashlyticsAdapter crashlytics = FirebaseCrashlyticsAdapter.instance;
        try {
            if (!crashlytics.started) {
                crashlytics.started = true;
                AdManager.getEventBus().subscribe(EventType.cardgameFBCrashlytics, crashlytics);
                AdManager.getCallbackRegistry().register(new com.applovin.impl.communicator.a_2(crashlytics, 25));
                if (crashlytics.getActivity() != null) {
                    // the performance module is optional, so it is reached by reflection
                    DeviceInfo.getInstanceByMethod("com.cymetec.firebase.core.perf.FBPerformance", "getInstance");
                }
            }
        } catch (Exception e) {
            // Logged and swallowed so a Crashlytics failure does not stop the Singular and shushu
            // setup that follows.
            cardgameDebug.LogE("card_firebase_crashlytics", e);
        }
//---------------------- Firebase Crashlytics initialize  end ----------------------------


//----------------------Singular initialize start ----------------------------
        AppCallback primary = new AppCallback(7);
        // Both callbacks are new objects on each onCreate and replace the reporter's previous
        // trackers; a non-null primaryTracker is what enables link handling further down.
        AppCallback secondary = new AppCallback(8);
        if (SingularAdRevenueReporter.instance == null) {
            SingularAdRevenueReporter created = new SingularAdRevenueReporter();
            created.logVersionName("card_singular", "com.cymetec.singular.BuildConfig");
            SingularAdRevenueReporter.instance = created;
            AdManager.getInstance().addAdapters("card_singular", SingularAdRevenueReporter.instance);
        }
        SingularAdRevenueReporter reporter = SingularAdRevenueReporter.instance;
        reporter.primaryTracker = primary;
        reporter.secondaryTracker = secondary;
        String sdkKey = AdManager.getConfig().getOtherString("lib_singular_key");
        String sdkSecret = AdManager.getConfig().getOtherString("lib_singular_secret");
        // Both key and secret are required; if either is null or empty, Singular is not
        // initialized at all and only an error is logged.
        if (!StringUtil.isNullOrEmpty(sdkKey) && !StringUtil.isNullOrEmpty(sdkSecret)) {
            SingularConfig config = new SingularConfig(sdkKey, sdkSecret);
            // The true argument of withGlobalProperty lets the value override one already stored
            // under the same key.
            config.withGlobalProperty("app_version", DeviceInfo.getVersionName(), true);
            if (!StringUtil.isNullOrEmpty("1")) {
                config.withGlobalProperty("dt_id", "1", true);
            }
            config.withSingularDeviceAttribution(new TrackingAdapter(reporter, 10));
            if (reporter.primaryTracker != null) {
                SingularAdRevenueReporter.trace("A");
                // The activity's current intent is passed so a link that opened the app can be
                // handled; 10L is the short-link resolve timeout in seconds.
                config.withSingularLink(reporter.getActivity().getIntent(), new SingularLinkListener(reporter), 10L);
            }
            // OAID collection is opt-in: only a config value of exactly 1 enables it.
            if (AdManager.getConfig().getOtherStrToInt("lib_singular_OAID") == 1) {
                config.withOAIDCollection();
            }
            // init runs once the config is complete; if tracking had been stopped earlier, it is
            // resumed so tracking is active after setup.
            Singular.init(reporter.getActivity(), config);
            if (Singular.isAllTrackingStopped()) {
                Singular.resumeAllTracking();
            }
        } else {
            cardgameDebug.LogE("card_singular", "sdk_key or sdk_secret is null");
        }
//----------------------Singular initialize end ----------------------------



        if (CardgameShushuTracker.instance == null) {
            // The tracking-state flag is switched on only when the shushu tracker is first
            // created.
            CardgameShushuTracker.instance = new CardgameShushuTracker();
            AdManager.getInstance().addAdapters("card_shushu", CardgameShushuTracker.instance);
            AdManager.getTrackingState().enabled = true;
        }
        CardgameShushuTracker shushu = CardgameShushuTracker.instance;
        try {
            AdManager.getEventBus().subscribe(EventType.ShuShuEvent, shushu);
            String appId = AdManager.getConfig().getOtherString("lib_shushu_appid");
            // An empty app id is only logged; setup continues with whatever appId the tracker
            // already held.
            if (!StringUtil.isNullOrEmpty(appId)) {
                shushu.appId = appId;
            } else {
                cardgameDebug.LogE("card_shushu", "shushu app id is null");
            }
            // debug defaults to false; reading the manifest flag can throw, for example when
            // metaData is null, and the inner catch logs that without leaving the outer block.
            Boolean debug = Boolean.FALSE;
            try {
                DeviceInfo.loadAppInfo();
                ApplicationInfo appInfo = DeviceInfo.appInfo;
                if (appInfo != null) {
                    debug = appInfo.metaData.getBoolean("lib_shushu_debug");
                } else {
                    cardgameDebug.LogE("getMetaData app null");
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_common", e);
            }
            shushu.debug = debug;
            // Server selection is a two-step lookup: local region to cluster name through
            // lib_shushu_country_config, then cluster name to server URL through
            // lib_shushu_server. Example: region US with country config {"US":"A"} and server
            // config {"A":"u1","Default":"u2"} gives u1, while an unlisted region or an empty
            // country config falls back to the Default key and gives u2.
            String countryConfig = AdManager.getConfig().getOtherString("lib_shushu_country_config");
            boolean noCountryConfig = StringUtil.isNullOrEmpty(countryConfig);
            String serverUrl = null;
            JSONObject countryMap;
            if (!noCountryConfig) {
                countryMap = JSON.parseObject(countryConfig);
            } else {
                countryMap = null;
            }
            String serverConfig = AdManager.getConfig().getOtherString("lib_shushu_server");
            JSONObject serverMap;
            if (!StringUtil.isNullOrEmpty(serverConfig)) {
                serverMap = JSON.parseObject(serverConfig);
            } else {
                serverMap = null;
            }
            String localRegion = TDAnalytics.getLocalRegion();
            String clusterRegion;
            if (countryMap != null) {
                clusterRegion = countryMap.getString(localRegion);
            } else {
                clusterRegion = null;
            }
            if (clusterRegion == null) {
                clusterRegion = "Default";
            }
            if (serverMap != null) {
                serverUrl = serverMap.getString(clusterRegion);
            }
            // A missing URL is only logged; TDConfig.getInstance is still called with a null
            // server.
            if (serverUrl == null) {
                cardgameDebug.LogE("card_shushu", "server is null");
            }
            if (SuperProperties.values == null) {
                SuperProperties.values = new HashMap<>();
            }
            // Both the local and the cluster region are stored as super properties, with the
            // shared map created lazily.
            SuperProperties.values.put("ta_local_region", localRegion);
            if (SuperProperties.values == null) {
                SuperProperties.values = new HashMap<>();
            }
            SuperProperties.values.put("ta_cluster_region", clusterRegion);
            String shushuAppId = shushu.appId;
            boolean debugMode = shushu.debug;
            TDConfig tdConfig = TDConfig.getInstance(shushu.getActivity(), shushuAppId, serverUrl);
            // The manifest debug flag drives both debug mode and log output.
            if (debugMode) {
                tdConfig.setMode(TDConfig.ModeEnum.DEBUG);
            }
            tdConfig.setMutiprocess(true);
            TDAnalytics.init(tdConfig);
            // The auto-track value depends on lib_shushu_TrackEventType: 1 selects 51, and any
            // other value selects 63 and also enables fragment page-view tracking.
            if (AdManager.getConfig().getOtherStrToInt("lib_shushu_TrackEventType") == 1) {
                TDAnalytics.enableAutoTrack(51);
            } else {
                TDAnalytics.enableAutoTrack(63);
                TDAnalytics.trackFragmentAppViewScreen();
            }
            TDAnalytics.enableLog(debugMode);
            TDAnalytics.getDeviceId();
            try {
                // This has its own catch, so a failure here is logged apart from the outer
                // card_shushu error.
                TDAnalytics.setDynamicSuperProperties(new TrackingAdapter(shushu, 3));
            } catch (Exception e1) {
                cardgameDebug.LogE("card_shushu", e1);
            }
        } catch (Exception e) {
            // Any failure in the block, including JSON parse errors from malformed config strings,
            // is logged and onCreate returns normally.
            cardgameDebug.LogE("card_shushu", e);
        }
    }

    /**
     * Runs only when called, through JniService.initSdk; it requests consent first and then sets
     * up Google Pay. The consent manager's flags are reset only when the singleton is first
     * created, so repeated calls reuse its current state.
     */
    @Override // com.lantafen.base.BaseAppActivity
    public final void initSdk() {
//---------------------- Consent initialize  start ----------------------------
        if (ConsentManager.instance == null) {
            ConsentManager created = new ConsentManager();
            created.loading = false;
            created.granted = false;
            created.callback = null;
            created.formShowing = false;
            created.logVersionName("card_google_cmp", "com.cymetec.google.cmp.BuildConfig");
            ConsentManager.instance = created;
            AdManager.getInstance().addAdapters("card_google_cmp", ConsentManager.instance);
        }
        // requestConsent is called on every initSdk call, even when the singleton already existed,
        // with a handler bound to this activity.
        ConsentManager.instance.requestConsent(this, 0, new AdCallbackHandler(this, 3));
//---------------------- Consent initialize  end ----------------------------

//---------------------- Google Pay initialize  start ----------------------------
        AppCallback config = new AppCallback(9);
        if (GooglePayManager.instance == null) {
            GooglePayManager.instance = new GooglePayManager();
            AdManager.getInstance().addAdapters("card_google_pay", GooglePayManager.instance);
        }
        GooglePayManager payManager = GooglePayManager.instance;
        // A new AppCallback is installed as the pay data store on each call and replaces the
        // previous one.
        payManager.payDataStore = config;
        if (payManager == null) {
            GooglePayManager.instance = new GooglePayManager();
            AdManager.getInstance().addAdapters("card_google_pay", GooglePayManager.instance);
        }
        // initActivity runs last, after the data store is in place.
        GooglePayManager.instance.initActivity();
//---------------------- Google Pay initialize  end ----------------------------
    }
}
