/*
 * Runs the AppLovin MAX mediation layer as a lazily created singleton that registers itself with
 * AdManager under "card_ad". Init does its one-time setup once: it creates one ad object per
 * configured ad type and slot, then, when asked, calls initSdk, which submits SdkInitTask to the
 * thread pool. initThirdPartySdks sets consent from the card_google_cmp adapter, builds the MAX
 * configuration from keys in mParaObject and starts optional SDKs. AddListener turns MAX callbacks
 * into pooled cardgameAdInfo records for the app listener, and fans revenue events out to
 * attribution and tracking adapters. The check, load, show and close overrides look up an ad
 * object by type and index and forward the call to it.
 */
package com.cymetec.applovin.core;

import app.util.DeviceInfo;
import app.util.StringUtil;

import inspector.AdInspectorTask;

import app.core.AdManager;

import app.dispatch.SdkInitTask;

import android.content.Context;

import callback.AdCallType;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.MaxSegment;
import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.cymetec.ad.base.cardgameAdBase;
import com.cymetec.ad.base.cardgameAdInterface;
import com.cymetec.ad.cardgameAdAdapter;
import com.cymetec.ad.cardgameAdListener;
import com.cymetec.ad.cardgameAdsType;
import com.cymetec.ad.data.cardgameAdAnalytics;
import com.cymetec.ad.data.cardgameAdInfo;
import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.ad.data.cardgameAdRevenueData;
import com.cymetec.applovin.core.ad.cardgameAdBanner;
import com.cymetec.applovin.core.ad.cardgameAdInterstitial;
import com.cymetec.applovin.core.ad.cardgameAdNative;
import com.cymetec.applovin.core.ad.cardgameAdNativeBanner;
import com.cymetec.applovin.core.ad.cardgameAdReward;
import com.cymetec.applovin.core.ad.cardgameAdSplash;
import com.cymetec.pool.thread.cardgameThreadPool;
import com.cymetec.util.debug.cardgameDebug;

import ads.adapter.AdAdapterBase;

import sdkinit.SdkInitListener;

import pangle.PangleTrackAdapter;

import app.cmp.CmpConsentInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class cardgameApplovinMaxMgr extends cardgameAdBase {
    /**
     * Holds the single shared manager, created on the first getInstance call.
     */
    public static cardgameApplovinMaxMgr instance = null;
    /**
     * Guards Init's one-time setup. Once it is true, later Init calls skip creating ad objects and
     * only call initSdk again when sdkInit is true.
     */
    public boolean initialized = false;
    /**
     * Set reflectively in initThirdPartySdks. It stays null when getInstanceByMethod returns null,
     * and the Amazon init step is then skipped.
     */
    public cardgameAdAdapter amazonAdapter;

    /**
     * Private, so instances only come from getInstance. It passes the log tag and a BuildConfig
     * class name to logVersionName.
     */
    private cardgameApplovinMaxMgr() {
        logVersionName("card_max", "com.cymetec.applovin.core.BuildConfig");
    }

    /**
     * Sets mIsAmazon on the singleton before Init runs, so the flag is already in place for the
     * one-time setup and the SDK start.
     */
    public static void InitAmazon() {
        getInstance().mIsAmazon = true;
        Init(true);
    }

    public static void SetListener(cardgameAdListener listener) {
        getInstance().setListener(listener);
    }

    /**
     * Sets the listener before Init, so callbacks raised during setup and SDK start can reach it.
     */
    public static void Init(cardgameAdListener listener) {
        SetListener(listener);
        Init(true);
    }

    /**
     * Notifies the listener, applies consent, starts analytics, then starts the MAX SDK with the
     * sdk key from mParaObject. It then initializes the Amazon adapter and an optional
     * reflectively loaded SDK.
     */
    public static void initThirdPartySdks(cardgameApplovinMaxMgr pMediationMgr) {

        // The listener may never have been set, so the call is null-checked.
        if(pMediationMgr.getListener() != null) pMediationMgr.getListener().initStartSdk();

        // Consent is treated as denied unless the card_google_cmp adapter exists and reports
        // granted. Only the granted branch changes the AppLovin privacy settings; the denied
        // branch leaves them as they were.
        CmpConsentInfo cmpConsentInfo = (CmpConsentInfo) AdManager.getInstance().getAdapter("card_google_cmp");
        if(cmpConsentInfo == null || !cmpConsentInfo.granted){
            // The debug flag for the reflective SDK follows the ad-log debug property.
            setColumbusConsent(false, cardgameDebug.IsDebugPropEnabled(cardgameDebug.adLogKey));
        }
        else {
            AppLovinPrivacySettings.setHasUserConsent(true);
            AppLovinPrivacySettings.setDoNotSell(false);
            setColumbusConsent(true, cardgameDebug.IsDebugPropEnabled(cardgameDebug.adLogKey));
        }

        cardgameAdAnalytics.AnaInit();

        //1. 初始化 SDK
        AppLovinSdkInitializationConfiguration initConfig =
                AppLovinSdkInitializationConfiguration.builder(
                        pMediationMgr.mParaObject.getString("lib_applovin_sdk_key_here")
                )
                        .setMediationProvider("max")
                        .setSegmentCollection(MaxSegmentCollection
                                .builder()
                                .addSegment(new MaxSegment(849, Arrays.asList(1, 3)))
                                .build()
                        )
                        .build();

        // Initialization completes asynchronously, and the result goes to an SdkInitListener built
        // around this manager.
        AppLovinSdk.getInstance(pMediationMgr.getActivity())
                .initialize(initConfig, new SdkInitListener(pMediationMgr));

        // Resolves the adapter by class name and static getInstance, so the Amazon module can be
        // left out of the build.
        pMediationMgr.amazonAdapter = (cardgameAdAdapter)DeviceInfo.getInstanceByMethod("com.cymetec.applovin.core.amazon.cardgameApplovinAmazon", "getInstance");
        if(pMediationMgr.amazonAdapter != null) {
            // The id read from lib_amazon_id is passed as is, with no empty check here.
            String amazonId = pMediationMgr.mParaObject.getString("lib_amazon_id");
            pMediationMgr.amazonAdapter.init(amazonId);
        }

        // Reflection failures are only logged as warnings, so a missing optional SDK never stops
        // the rest of the init.
        try {
            String taurusxAppId = pMediationMgr.mParaObject.getString("lib_taurusx_app_id");
            // Runs only when lib_taurusx_app_id is non-empty.
            if(!StringUtil.isNullOrEmpty(taurusxAppId)) {
                Class<?> taurusXAdsClass  = Class.forName("com.taurusx.tax.api.TaurusXAds");
                Method initMethod = taurusXAdsClass.getMethod("init", Context.class, String.class);
                // A null receiver is passed because init is a static method taking the Activity as
                // its Context.
                initMethod.invoke(null, pMediationMgr.getActivity(), taurusxAppId);
            }
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            cardgameDebug.LogW("card_max", "initTaurusXAds error :", e.getLocalizedMessage());
        }

    }

    /**
     * Shorthand for Init(true): one-time setup plus the SDK start.
     */
    public static void Init(){
        Init(true);
    }

    /**
     * Calling with sdkInit false builds the ad objects without starting the SDK. A later
     * Init(true) then only runs initSdk.
     */
    public static void Init(boolean sdkInit) {

        // getInstance creates and registers the singleton if it does not exist yet.
        cardgameApplovinMaxMgr mediationMgr = getInstance();
        if(!mediationMgr.initialized) {
            mediationMgr.initialized = true;
            // initActivity runs before setParaObject and creatorAd, which come after it in this
            // method.
            mediationMgr.initActivity();

            cardgameAdAnalytics.SetPlatform("max");

            mediationMgr.setParaObject("Max");
            cardgameDebug.LogD("card_max", "init new obj");

            // Each creatorAd call links unit-id parameter keys to an ad class and an ad type. The
            // four-argument forms also pass a lib_amazon_* key: bottom and top banners,
            // interstitial and rewarded video.
            mediationMgr.creatorAd("lib_splash_unit_Id", cardgameAdSplash.class, cardgameAdsType.AT_Splash);
            mediationMgr.creatorAd("lib_b_unit_Id","lib_amazon_b_unit_Id", cardgameAdBanner.class, cardgameAdsType.AT_Banner_Bottom);
            mediationMgr.creatorAd("lib_b_top_unit_Id","lib_amazon_b_top_unit_Id", cardgameAdBanner.class, cardgameAdsType.AT_Banner_Top);
            mediationMgr.creatorAd("lib_nb_unit_Id", cardgameAdNativeBanner.class, cardgameAdsType.AT_Banner_Native);
            mediationMgr.creatorAd("lib_nb_top_unit_Id", cardgameAdNativeBanner.class, cardgameAdsType.AT_Banner_Native_Top);
            mediationMgr.creatorAd("lib_int_unit_Id","lib_amazon_int_unit_Id",cardgameAdInterstitial.class, cardgameAdsType.AT_Interstitial);
            mediationMgr.creatorAd("lib_int_graphic_unit_Id", cardgameAdInterstitial.class, cardgameAdsType.AT_IntGraphic);
            mediationMgr.creatorAd("lib_rv_unit_Id","lib_amazon_rv_unit_Id", cardgameAdReward.class, cardgameAdsType.AT_RewardVideo);
            mediationMgr.creatorAd("lib_native_unit_Id", cardgameAdNative.class, cardgameAdsType.AT_Native);

            // Called only after every creatorAd call has run.
            mediationMgr.initNewObjEnd();
        }

        if(sdkInit) {
            mediationMgr.initSdk();

            if (cardgameDebug.IsDebug()) {
                DeviceInfo.getAdvertisingId();
            }
        }
    }

    /**
     * Debug builds only. It returns early when the error carries no waterfall, and otherwise logs
     * the waterfall name, the test name, the total latency and one line per mediated network
     * response.
     */
    public static void logWaterfallFailure(MaxError error, int type) {

        if(!cardgameDebug.IsDebug()) return;

        MaxAdWaterfallInfo waterfall = error.getWaterfall();
        if ( waterfall == null ) return;

        // The waterfall and latency report high-level information about the way that this particular ad load waterfalled
        // through the mediated networks
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(type)," onAdLoadFailed: Waterfall Name: ", waterfall.getName(), " and Test Name: ", waterfall.getTestName() );
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(type)," onAdLoadFailed: Waterfall latency was: ", cardgameDebug.LogStr(waterfall.getLatencyMillis()), " milliseconds" );

        List<MaxNetworkResponseInfo> networkResponseInfos = waterfall.getNetworkResponses();
        for ( MaxNetworkResponseInfo response : networkResponseInfos ) {
            cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(type)," onAdLoadFailed: Network -> ",
                    cardgameDebug.LogStr(response.getMediatedNetwork()),
                    "\n...latency: ", cardgameDebug.LogStr(response.getLatencyMillis()),
                    "\n...credentials: ", cardgameDebug.LogStr(response.getCredentials()), " milliseconds",
                    "\n...error: ", cardgameDebug.LogStr(response.getError()));
        }
    }

    /**
     * Short form: no eCPM, no reward, no MaxAd and not ready. It must not be used for
     * CALL_Revenue, which reads the ad.
     */
    public static void AddListener(AdCallType pAdCallType, int pAdType, String pPlaceId) {
        AddListener(pAdCallType, pAdType, pPlaceId, null,false, null);
    }

    public static void AddListener(AdCallType pAdCallType, int pAdType, String pPlaceId, String pEcpm) {
        AddListener(pAdCallType, pAdType, pPlaceId, pEcpm,false, null);
    }
    public static void AddListener(AdCallType pAdCallType, int pAdType, String pPlaceId, String pEcpm,boolean pRewarded, MaxAd ad) {
        AddListener(pAdCallType, pAdType, pPlaceId, pEcpm, pRewarded, ad, false);
    }

    /**
     * Does nothing without a listener; this includes skipping revenue forwarding to the
     * attribution and tracking adapters.
     */
    public static void AddListener(AdCallType pAdCallType, int pAdType, String pPlaceId, String pEcpm, boolean pRewarded, MaxAd ad, boolean rReady) {
        if(getInstance().getListener() != null) {
            // The record is pooled. It is passed to cardgameAdInfo.Recycle after every dispatch in
            // this call has run.
            cardgameAdInfo info = cardgameAdInfo.Create();
            info.mType = pAdType;
            info.mStatus = pAdCallType.code;
            info.mPlaceId = pPlaceId;
            info.mAdPlatform = "AppLovin";
            info.mIsReady = rReady;

            // ad must be non-null here, because its getters are called without a check.
            if(pAdCallType == AdCallType.CALL_Revenue) {

                info.mNetWorkId = ad.getNetworkName();
                info.mRevenue = ad.getRevenue();
                info.mFormat = ad.getFormat().getLabel();

                // Dispatch order is the global revenue listener, then the app listener, then the
                // attribution adapters, then the Pangle tracker.
                if(AdManager.getRevenueListener() != null) {
                    AdManager.getRevenueListener().onAdReady(info);
                }

                getInstance().getListener().onAdRevenueListen(info);

                AdAdapterBase singular = (AdAdapterBase) AdManager.getInstance().getAdapter("card_singular");
                AdAdapterBase adjust = (AdAdapterBase) AdManager.getInstance().getAdapter("card_adjust");
                AdAdapterBase appsflyer = (AdAdapterBase) AdManager.getInstance().getAdapter("card_appsflyer");

                // The revenue record is built only if at least one of the three adapters exists.
                // One object is shared by all of them, with currency fixed to USD, and is recycled
                // after the last call.
                if (singular != null || adjust != null || appsflyer != null) {
                    cardgameAdRevenueData revenueData = cardgameAdRevenueData.Create();
                    revenueData.eventType = "AdRevenue";
                    revenueData.adPlatform = "AppLovin";
                    revenueData.currency = "USD";
                    revenueData.revenue = ad.getRevenue();
                    revenueData.adType = ad.getFormat().getLabel();
                    revenueData.adUnitId = ad.getAdUnitId();
                    revenueData.networkName = ad.getNetworkName();

                    if(singular != null) singular.onAdRevenue(revenueData);
                    if(adjust != null) adjust.onAdRevenue(revenueData);
                    if(appsflyer != null) appsflyer.onAdRevenue(revenueData);

                    revenueData.Recycle();
                }

                cardgameApplovinMaxMgr mgr = getInstance();
                // Each revenue callback gets a fresh random UUID as event_id. The country code
                // comes from the AppLovin SDK configuration, and ad_format uses the format's
                // toString rather than its label.
                PangleTrackAdapter pangleTrack = (PangleTrackAdapter) AdManager.getInstance().getAdapter("card_pangle_track");
                if (pangleTrack != null) {
                    JSONObject revenueEvent = new JSONObject();
                    try {
                        revenueEvent.put("event_id", UUID.randomUUID());
                        revenueEvent.put("revenue", ad.getRevenue());
                        revenueEvent.put("country_code",
                                AppLovinSdk.getInstance(mgr.getActivity()).getConfiguration().getCountryCode());
                        revenueEvent.put("network_name", ad.getNetworkName());
                        revenueEvent.put("ad_unit_id", ad.getAdUnitId());
                        revenueEvent.put("ad_format", ad.getFormat().toString());
                        revenueEvent.put("placement", ad.getPlacement());
                        revenueEvent.put("network_placement", ad.getNetworkPlacement());
                        revenueEvent.put("device_ad_mediation_platform", "applovin_max_sdk");
                        cardgameDebug.LogD("card_max", "AdRevenue", cardgameDebug.LogStr(revenueEvent));
                        pangleTrack.trackEvent(revenueEvent);
                    } catch (JSONException e) {
                        cardgameDebug.LogW("card_max", "adRevenue pangle Json  error :", e.getLocalizedMessage());
                    }
                }

            }
            else if(pAdCallType == AdCallType.CALL_AD_IMPRESSION) {
                getInstance().getListener().onAdImpressionListen(info);
            }
            else {
                // eCPM is copied only when non-empty, so info.ecpm otherwise keeps whatever Create
                // gave it.
                if (!StringUtil.isNullOrEmpty(pEcpm)) {
                    info.ecpm = pEcpm;
                }

                // The reward callback fires before the status callback for the same record.
                if (pRewarded) {
                    getInstance().getListener().onVideoAdReward(info);
                }

                getInstance().getListener().onAdStatusListen(info);
            }
            cardgameDebug.LogD("card_max", "add listener=", cardgameDebug.LogStr(info));

            cardgameAdInfo.Recycle(info);

        }
    }


    /**
     * Uses reflection so the optional ad SDK need not be bundled. Any lookup or invoke failure is
     * logged and ignored.
     */
    public static void setColumbusConsent(boolean consented, boolean debug) {
        try {
            Class<?> clazz = Class.forName("com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk");

            // getMethod matches exact parameter types: the consent setter takes a boxed Boolean
            // and the debug setter a primitive boolean. The autoboxed consented argument fits the
            // first.
            Method setGDPRConsentMethod = clazz.getMethod("setGDPRConsent", Boolean.class);
            Method setDebugOnMethod = clazz.getMethod("setDebugOn", boolean.class);

            setGDPRConsentMethod.invoke(null, consented);
            setDebugOnMethod.invoke(null, debug);

        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            cardgameDebug.LogW("card_max", "setColumbus error :", e.getLocalizedMessage());
        }
    }


    /**
     * instance is assigned before init() runs, so a getInstance call made during init returns this
     * same object instead of creating another. Registration under "card_ad" comes last, after
     * mTagName is set.
     */
    public static cardgameApplovinMaxMgr getInstance() {
        if (instance == null) {
            instance = new cardgameApplovinMaxMgr();
            instance.init();
            instance.mTagName = "card_max";
            AdManager.getInstance().addAdapters("card_ad", instance);
        }

        return instance;
    }

    /**
     * Empty override: config-driven loads do nothing in this manager.
     */
    @Override
    public final void onLoadConfigAd(cardgameAdParam adParam) {

    }

    /**
     * The slot index is derived from the placement id through getPlaceIdx. The result is false
     * when no ad object exists for that type and index.
     */
    @Override
    public final boolean checkConfigAd(cardgameAdParam adParam) {
        cardgameAdInterface adResource = this.getAdObj(adParam.mType, getPlaceIdx(adParam.mCpPlaceId));
        if(adResource != null){
           return adResource.isReady();
        }
        else{
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adParam.mType) , " check config ad obj is null");
        }
        return false;
    }

    @Override
    public final void showConfigAd(cardgameAdParam adParam) {
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adParam.mType) , " show config ad placeId=", adParam.mCpPlaceId);

        // A type mismatch between the request and the found object is only logged, and showAd is
        // still called with the original parameters.
        cardgameAdInterface adResource = this.getAdObj(adParam.mType, getPlaceIdx(adParam.mCpPlaceId));
        if(adResource != null){
            if(adParam.mType != adResource.mType) {
                cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adResource.mType) , " show config ad placeId2=", adParam.mCpPlaceId);
            }
            adResource.showAd(adParam);
        }
        else{
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adParam.mType) , " show config ad obj is null");
        }
    }

    @Override
    public final void closeConfigAd(cardgameAdParam adParam) {
        // When no ad object matches, the close request is only logged.
        cardgameAdInterface adResource = this.getAdObj(adParam.mType, getPlaceIdx(adParam.mCpPlaceId));
        if(adResource != null){
            adResource.closeAd();
        }
        else{
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adParam.mType) , " close config ad obj is null");
        }
    }


    /**
     * Always checks slot 1 and ignores ext, unlike checkConfigAd, which derives the slot from the
     * placement id.
     */
    @Override
    public final boolean checkAD(int adType, String ext) {
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType) , " check Ad");
        cardgameAdInterface adResource = this.getAdObj(adType, 1);
        if(adResource != null){
           return adResource.isReady();
        }
        else{
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType) , " close ad obj is null");
        }

        return false;
    }

    @Override
    public final void initSdk() {

        if(cardgameDebug.IsAdLog()) {
            AppLovinSdk.getInstance(this.getActivity()).getSettings().setVerboseLogging(true);
        }

        cardgameThreadPool.Submit("applovin sdk init", new SdkInitTask(this, 18));
    }

    @Override
    public final void onLoadAD(int adType, String ext) {
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType)  , " onLoad ad ", ext);
        cardgameAdInterface resource = this.getAdObj(adType, 1);
        if(resource != null){
            resource.loadAd();
        }
        else{
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType) , " close ad obj is null");
        }
    }

    @Override
    public final void showAd(int adType, String ext) {
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType)  , " showAd Ad ", ext);
        cardgameAdInterface resource = this.getAdObj(adType, 1, ext);
        if(resource != null){
            resource.showAd(ext);
        }
        else{
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType)  , " showAd Ad obj is null");
        }
    }

    @Override
    public final void closeAd(int adType) {
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType)  , " close Ad ");

        cardgameAdInterface resource = this.getAdObj(adType, 1);
        if(resource != null){
            resource.closeAd();
        }
        else{
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(adType)  , " close Ad obj is null");
        }
    }

    @Override
    public final void showAdInspector() {
        if(this.getActivity() != null) {
            this.getActivity().runOnUiThread(new AdInspectorTask(this, 8));
        }
    }
}
