/*
 * Keeps a map of ad objects keyed "type_idx", builds them by reflection from the JSON
 * configuration, and answers lookups with fallbacks to related ad types. Work on an ad is deferred
 * through handler messages whose what code is an action base plus the ad type; myHandleMessage
 * decodes these and calls the matching ad method. Until initNewObjEnd runs, lookups of ads that do
 * not exist yet record the requested scene, so the ad can be shown once it is created. Activity
 * lifecycle calls are forwarded to every ad, and ad revenue is reported both to a registered
 * adapter and to the event manager.
 */
package com.cymetec.ad.base;

import app.core.AdManager;

import app.util.DeviceInfo;
import app.util.TaskStack;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import app.ads.AdHandler;

import app.analytics.AdEventKeys;

import card.event.EventType;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.cymetec.ad.cardgameAdListener;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.cardgameAdsType;
import com.cymetec.ad.data.cardgameAdInfo;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.ad.data.cardgameAdRevenueData;
import com.cymetec.ad.data.cardgameAdSceneParam;
import com.cymetec.util.debug.cardgameDebug;

import app.analytics.SingularAdRevenueReporter;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class cardgameAdBase extends cardgameAdSimpleBase {
    /**
     * Ad objects keyed by getAdKey, for example "2_1"; it is null until init() runs, and the
     * lifecycle loops and initSubSdK need it set.
     */
    protected Map<String, cardgameAdInterface> mAdMap;
    protected cardgameAdListener mListener;

    /**
     * Scene requested for each key that had no ad object at lookup time; initNewObjEnd sets it to
     * null, after which nothing more is recorded.
     */
    protected Map<String, String> mFirstShowScene;

    /**
     * Set once by initNewObjEnd; after that addFirstShowScene ignores all calls.
     */
    private boolean isNewObjEnd = false;
    protected boolean mIsDebug = false;
    protected String mTagName = "card_ad";
    protected boolean mIsLowEndDevice = false;
    protected boolean mIsAmazon = false;

    public boolean isShowAds() {
        return false;
    }

    public Map<String, cardgameAdInterface> getAdMap() {
        return mAdMap;
    }

    public String getPlaceScene(String sceneId) {
        cardgameAdSceneParam tempParam = AdManager.scenes().getParamIdx(sceneId);
        if (tempParam == null) {
            cardgameDebug.LogE(mTagName, "GetPlaceScene()=> scene id " + sceneId
                    + " is null");
            return "";
        }
        return tempParam.Value;
    }

    /**
     * A null scene id and an unknown scene id both give 1, so callers always get a usable place
     * index.
     */
    public int getPlaceIdx(String sceneId) {
        if (sceneId == null) {
            return 1;
        }

        cardgameAdSceneParam tempParam = AdManager.scenes().getParamIdx(sceneId);
        if (tempParam == null) {
            cardgameDebug.LogW(mTagName, "GetPlaceIdx()=> cardgameAdBase GetPlaceIdx scene id ",
                    sceneId, " is null , return default 1");
            return 1;
        }

        return tempParam.Idx;
    }

    public String getTagName() {
        return mTagName;
    }

    /**
     * Builds the map key, for example type 3 and idx 2 give "3_2"; creatorAd stores objects under
     * the same format.
     */
    public String getAdKey(int type, int idx) {
        return type + "_" + idx;
    }

    public cardgameAdInterface getAdObj(int mType, int placeIdx) {
        return getAdObj(mType, placeIdx, true);
    }

    /**
     * When no object exists for the exact key and isToValue is true, four types are redirected to
     * index 1 of a related type. Any other type returns null.
     */
    public cardgameAdInterface getAdObj(int mType, int placeIdx, boolean isToValue) {
        String key = getAdKey(mType, placeIdx);
        cardgameAdInterface result = getAdObj(key);
        if (result != null) {
            return result;
        }
        if (isToValue) {
            if (mType == cardgameAdsType.CollapsibleBanner) {
                cardgameDebug.LogD(mTagName, "GetAdObj()=>", cardgameDebug.LogAdType(mType),
                        " to Banner_Bottom");
                return getAdObj(cardgameAdsType.AT_Banner_Bottom, 1);
            } else if (mType == cardgameAdsType.CollapsibleBannerTop) {
                cardgameDebug.LogD(mTagName, "GetAdObj()=>", cardgameDebug.LogAdType(mType),
                        " to Banner_Bottom");
                return getAdObj(cardgameAdsType.AT_Banner_Top, 1);
            } else if (mType == cardgameAdsType.AT_Banner_Native) {
                cardgameDebug.LogD(mTagName, "GetAdObj()=>", cardgameDebug.LogAdType(mType),
                        " to Banner_Bottom");
                return getAdObj(cardgameAdsType.AT_Banner_Bottom, 1);
            } else if (mType == cardgameAdsType.AT_IntGraphic) {
                cardgameDebug.LogD(mTagName, "GetAdObj()=>", cardgameDebug.LogAdType(mType),
                        " to Interstitial");
                return getAdObj(cardgameAdsType.AT_Interstitial, 1);
            }
        }
        return result;
    }

    /**
     * Unlike the other overload, this one records the scene for a missing key before falling back,
     * and it only redirects native banners and AT_IntGraphic. The recursive call records the
     * fallback key too if that object is also missing.
     */
    public cardgameAdInterface getAdObj(int mType, int placeIdx, String scene) {
        String key = getAdKey(mType, placeIdx);
        cardgameAdInterface result = getAdObj(key);
        if (result == null) {
            // 需要第一次展示的接口
            addFirstShowScene(key, scene);
        }
        // Reached with a non-null result only when the key already existed, so no scene was
        // recorded for it.
        if (result != null) {
            return result;
        }
        if (mType == cardgameAdsType.AT_Banner_Native) {
            return getAdObj(cardgameAdsType.AT_Banner_Bottom, 1, scene);
        } else if (mType == cardgameAdsType.AT_IntGraphic) {
            return getAdObj(cardgameAdsType.AT_Interstitial, 1, scene);
        }
        return result;
    }

    /**
     * Shows a recorded scene only if the ad now exists and is still in the Ad_None state; it
     * returns true only when showAd was called.
     */
    private boolean checkFirstAdInterface(String key) {
        if (mFirstShowScene == null) {
            return false;
        }
        cardgameAdInterface result = getAdObj(key);
        if (result != null) {
            if (result.mAdStatus == cardgameAdsStatus.Ad_None
                    && mFirstShowScene.containsKey(key)) {
                result.showAd(mFirstShowScene.get(key));
                return true;
            }
        }
        return false;
    }

    public cardgameAdInterface getAdObj(String key) {
        // A null map, as before init(), gives null just like a missing key.
        if (mAdMap != null) {
            if (mAdMap.containsKey(key)) {
                return mAdMap.get(key);
            }
        }
        return null;
    }

    @Override
    public void init() {
        // isInit makes repeated calls keep the existing maps instead of discarding registered ads.
        if (isInit) {
            return;
        }
        isInit = true;
        mAdMap = new HashMap<>();
        mFirstShowScene = new HashMap<>();
    }

    @Override
    public void initActivity() {
        // init() runs first so the maps exist before the scene and ad-data managers start.
        init();
        AdManager.scenes().setAdSceneData();
        AdManager.getAdDataManager().init();
        if (cardgameDebug.IsDebug()) {
            cardgameDebug.LogD(mTagName, "Init()=> admob id:", DeviceInfo.getMetaData("com.google.android.gms.ads.APPLICATION_ID"));
        }
    }

    public void OnFailed(int mType, String _placeId) {
        // The listener comes from the adapter registered as "card_ad", not from this instance. A
        // pooled info object is filled, passed to onVideoAdReward, and recycled right after the
        // call.
        cardgameAdBase tmp = AdManager.getAdapterManager().getAd("card_ad");
        if (tmp != null) {
            if (tmp.getListener() != null) {
                cardgameAdInfo info = cardgameAdInfo.Create();
                info.mType = mType;
                info.mStatus = 2;
                info.mPlaceId = _placeId;
                tmp.getListener().onVideoAdReward(info);
                cardgameAdInfo.Recycle(info);
            }
        }

    }

    public void initAd(Activity activity) {

    }

    public void initMain() {

    }

    public void initNewObjEnd() {
        isNewObjEnd = true;
        // "2_1" is tried only when "8_1" did not show, so at most one ad is shown here.
        if (!checkFirstAdInterface("8_1")) {
            checkFirstAdInterface("2_1");
        }
        // Setting the map to null releases the recorded scenes; the flag and the null map each
        // make addFirstShowScene return early.
        if (mFirstShowScene != null) {
            mFirstShowScene.clear();
            mFirstShowScene = null;
        }
    }

    public void addFirstShowScene(String key, String scene) {
        if (isNewObjEnd) {
            return;
        }
        if (mFirstShowScene == null) {
            return;
        }
        // The first scene recorded for a key is kept, and later requests for it are ignored.
        if (mFirstShowScene.containsKey(key)) {
            return;
        }
        cardgameDebug.LogD(mTagName, "AddFirstShowScene()=> ", key, scene);
        mFirstShowScene.put(key, scene);

    }

    public void removeMessages(String action, int type) {
        // Uses the same what code as the two-argument sendMessageDelayed, so
        // removeMessages("Load", 3) cancels a pending message with what 192003.
        int what = getWhatValue(action) + type;
        AdHandler handler = AdManager.getScheduler().handler;
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    public String getAppKey() {
        return mParaObject.getString("lib_app_key_id");
    }

    public String getAppId() {
        return mParaObject.getString("lib_app_id");
    }

    public String getApplovinSdkKeyHere() {
        if (mParaObject != null) {
            return mParaObject.getString("lib_applovin_sdk_key_here");
        }
        return "";
    }

    public boolean getIsLowEndDevice() {
        return mIsLowEndDevice;
    }

    /**
     * Each action gets its own thousands band, and the ad type is added to it. An unknown action
     * maps to 190000. A null action throws NullPointerException, because the switch is on a
     * String.
     */
    public int getWhatValue(String action) {
        int what = 190000;
        switch (action) {
            case "Init":
                what = 191000;
                break;
            case "Load":
                what = 192000;
                break;
            case "Status":
                what = 193000;
                break;
            case "CheckStatus":
                what = 194000;
                break;
            case "CloseTip":
                what = 195000;
                break;
        }
        return what;
    }

    public void sendMessageDelayed(int type, long delay) {
        AdManager.getScheduler().schedule(type, delay);
    }

    /**
     * The Bundle must carry an action under AdEventKeys.msg_action. The action and the type set
     * the what value, for example "Init" with type 2 gives 191002, so messages for different
     * actions or types can be cancelled one by one.
     */
    public void sendMessageDelayed(Bundle d, int type, long delay) {
        if (d != null) {
            Message msg = Message.obtain();
            String actionName = d.getString(AdEventKeys.msg_action);
            if (actionName != null) {
                int what = getWhatValue(actionName) + type;
                msg.what = what;
                msg.setData(d);
                AdHandler handler = AdManager.getScheduler().handler;
                if (handler != null) {
                    handler.sendMessageDelayed(msg, delay);
                }
            } else {
                cardgameDebug.LogE("card_ad", new Exception("SendMessageDelayed actionName is null"));
            }
        }
    }

    /**
     * Packs the ad key, action and type into a Bundle that myHandleMessage later reads back. The
     * pool is locked because the handler thread pushes Bundles back into it.
     */
    public void sendMessageDelayed(String key, String action, int type, long delay) {
        // reuse a pooled Bundle when one is available
        Stack pool = TaskStack.bundlePool;
        Bundle d = null;
        synchronized (pool) {
            if (!pool.isEmpty()) {
                d = (Bundle) pool.pop();
            }
        }
        if (d == null) {
            d = new Bundle();
        }
        d.putString(AdEventKeys.msg_key, key);
        d.putString(AdEventKeys.msg_action, action);
        d.putInt("Type", type);
        sendMessageDelayed(d, type, delay);
    }

    @Override
    public void myHandleMessage(Message msg) {
        Bundle data = msg.getData();
        if (data != null) {
            // Message 8003 carries no ad key and only starts initMain.
            if (msg.what == 8003) {
                initMain();
            } else {
                String actionName = data.getString(AdEventKeys.msg_action);
                String key = data.getString(AdEventKeys.msg_key);
                // A key with no ad object, or a missing key, is dropped without any action.
                cardgameAdInterface adsObj = getAdObj(key);
                if (adsObj != null) {
                    if (actionName != null) {
                        switch (actionName) {
                            case "Init":
                                adsObj.initAd();
                                break;
                            case "Load":
                                // A load is refused, with an error log, until the ad reports that
                                // it is initialized, so "Init" must be handled before "Load".
                                if (adsObj.mIsInit) {
                                    adsObj.loadAd();
                                } else {
                                    cardgameDebug.LogE("card_ad", new Exception(adsObj.mMapKey + " Not initialized yet"));
                                }
                                break;
                            case "Status":
                                adsObj.setAdStatus(cardgameAdsStatus.Ad_None);
                                break;
                            case "CheckStatus":
                                adsObj.CheckStatus();
                                break;
                            case "CloseTip":
                                adsObj.OnAdShowFailed();
                                break;
                        }
                    }
                }
            }
            // return the Bundle to the pool, keeping at most 5
            data.clear();
            Stack pool = TaskStack.bundlePool;
            synchronized (pool) {
                if (pool.size() < 5) {
                    pool.push(data);
                }
            }
        }
    }

    /**
     * Shows the bottom banner in place of a native banner that has not loaded.
     */
    public void changeScene(cardgameAdInterface adSelf) {
        // Nothing happens unless a native banner is still unloaded and the bottom banner at index
        // 1 is already loaded. The native ad is then marked closed, and the bottom banner is shown
        // with the native ad's place id.
        if (adSelf == null) {
            return;
        }
        if (adSelf.mType != cardgameAdsType.AT_Banner_Native) {
            return;
        }
        if (adSelf.mIsLoaded) {
            return;
        }
        cardgameAdInterface adsObj = getAdObj(cardgameAdsType.AT_Banner_Bottom, 1);
        if (adsObj != null && adsObj.mIsLoaded) {
            adSelf.mAdStatus = cardgameAdsStatus.Ad_Close;
            cardgameDebug.LogW(mTagName, "ChangeScene()=> Banner_Native change Banner_Bottom");
            adsObj.showAd(adSelf.mPlaceId);
        }
    }

    /**
     * Schedules an "Init" message for each ad whose AutoInit is 1, delayed by its configured Delay
     * in seconds. For example, Delay 3 gives 3000 ms. Ads with any other AutoInit value are not
     * initialized here.
     */
    public void initSubSdK() {
        cardgameDebug.LogD(mTagName, "InitSubSdK()=> Start the initial scene SDK.");
        for (Map.Entry<String, cardgameAdInterface> entry : mAdMap.entrySet()) {
            String key = entry.getKey();
            cardgameAdInterface adsObj = entry.getValue();
            if (adsObj.AutoInit == 1) {
                sendMessageDelayed(key, "Init", adsObj.mType, 1000L * (long) adsObj.mParamAd.Delay);
            }
        }
        AdManager.adList();

    }

    public void enterForeground() {

    }

    public boolean isInterstitial() {
        return false;
    }

    @Override
    public void onPause() {
        // Null entries are skipped so that one missing ad does not stop the others.
        for (Map.Entry<String, cardgameAdInterface> entry : mAdMap.entrySet()) {
            cardgameAdInterface adsObj = entry.getValue();
            if (adsObj != null) {
                adsObj.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        for (Map.Entry<String, cardgameAdInterface> entry : mAdMap.entrySet()) {
            cardgameAdInterface adsObj = entry.getValue();
            if (adsObj != null) {
                adsObj.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        for (Map.Entry<String, cardgameAdInterface> entry : mAdMap.entrySet()) {
            cardgameAdInterface adsObj = entry.getValue();
            if (adsObj != null) {
                adsObj.onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        for (Map.Entry<String, cardgameAdInterface> entry : mAdMap.entrySet()) {
            cardgameAdInterface adsObj = entry.getValue();
            if (adsObj != null) {
                adsObj.onDestroy();
            }
        }
        // The map is cleared after every ad has handled onDestroy, so lookups made afterwards
        // return null.
        mAdMap.clear();

        super.onDestroy();
    }

    public boolean isAmazon() {
        return mIsAmazon;
    }

    public void showAdInspector() {

    }

    public cardgameAdListener getListener() {
        return mListener;
    }

    public void setListener(cardgameAdListener _listener) {
        mListener = _listener;
    }

    /**
     * If the global config is missing, mParaObject keeps its earlier value. The second error is
     * logged whenever mParaObject ends up null, whatever the reason.
     */
    public void setParaObject(String key) {
        if (AdManager.getConfig().getConfig() != null) {
            mParaObject = AdManager.getConfig().getConfig().getJSONObject(key);
        } else {
            cardgameDebug.LogE(mTagName, "Init()=> para object is null");
        }
        if (mParaObject == null) {
            cardgameDebug.LogE(mTagName, new Exception("set para object in null"));
        }
    }

    public void init(Activity activity, boolean isBlack) {

    }

    /**
     * Delegates with an empty secondary scene, so no mParamAd2 is assigned.
     */
    public <T extends cardgameAdInterface> void creatorAd(String scene,
                                                       Class<T> cls, int Type) {
        creatorAd(scene, "", cls, Type);
    }

    /**
     * Creates one ad per entry of the scene's placeIdx array, using the type's (Activity,
     * cardgameAdParamUnit, int) constructor. For example, Type 3 with two entries registers "3_1"
     * and "3_2". Any exception, such as a missing constructor, is logged, and ads already put in
     * the map stay registered.
     */
    public <T extends cardgameAdInterface> void creatorAd(String scene, String otherScene,
                                                       Class<T> cls, int Type) {
        try {
            if (mParaObject == null) {
                cardgameDebug.LogE(mTagName, new Exception("CreatorAd  mParaObject id is null"));
                return;
            }
            JSONObject mList = mParaObject.getJSONObject(scene);
            JSONObject other1 = null;
            JSONArray other2 = null;
            // The secondary scene is optional; when given, its placeIdx array is matched with the
            // primary array by position.
            if (!otherScene.isEmpty()) {
                other1 = mParaObject.getJSONObject(otherScene);
                if(other1 != null){
                    other2 = other1.getJSONArray(AdEventKeys.cfg_para_placeIdx);
                }

            }
            if (mList == null) {
                cardgameDebug.LogW(mTagName, "CreatorAd()=> ", cardgameDebug.LogAdType(Type),
                        " is not creator, param id is null");
                return;
            }
            JSONArray configJsonArray = mList.getJSONArray(AdEventKeys.cfg_para_placeIdx);
            int len = configJsonArray.size();

            for (int i = 0; i < len; i++) {
                Object[] objs = new Object[3];
                cardgameAdParamUnit temp = configJsonArray.getObject(i, cardgameAdParamUnit.class);
                Constructor<T> constructor = cls.getConstructor(Activity.class,
                        cardgameAdParamUnit.class, int.class);
                objs[0] = getActivity();
                objs[1] = temp;
                objs[2] = Type;
                cardgameAdInterface adsObj = constructor.newInstance(objs);
                // Indexes start at 1, matching the index 1 that the fallbacks in getAdObj use.
                int idx = i + 1;
                adsObj.SetIdx(idx);
                // The scene-level state value applies to every ad created from this scene;
                // initSubSdK compares it with 1.
                adsObj.AutoInit = mList.getIntValue(AdEventKeys.cfg_para_state);
                // The key is built from the index stored on the object after SetIdx, and an
                // existing entry with the same key is replaced.
                String mapKey = getAdKey(Type, adsObj.mIdx);
                adsObj.SetMapKey(mapKey);
                mAdMap.put(mapKey, adsObj);
                if(other1!=null && other2!= null){
                    // When the secondary array is shorter, the remaining ads keep their mParamAd2
                    // unchanged.
                    if(i < other2.size()){
                        adsObj.mParamAd2 = other2.getObject(i, cardgameAdParamUnit.class);
                    }
                }
                cardgameDebug.LogD(mTagName, "CreatorAd()=> ", cardgameDebug.LogAdType(adsObj.mType),
                        ": value:", temp.Value, ": otherValue:", temp.OtherValue);
            }
        } catch (Exception e) {
            cardgameDebug.LogE(mTagName, e);
        }
    }

    /**
     * Copies the revenue fields into a pooled record and maps the ad type to a format name. Types
     * not listed leave adFormat unset.
     */
    public void trackAdRevenue(String adPlatform, int type, String currency, String currency_micro, double revenue,
                               long revenue_micro, String adUnitId, String networkName, String mAdPlaceId) {
        cardgameAdRevenueData data = cardgameAdRevenueData.Create();
        data.eventType = "AdRevenue";
        data.adPlatform = adPlatform;
        data.currency = currency;
        data.currency_micro = currency_micro;
        data.revenue = revenue;
        data.revenue_micro = revenue_micro;
        data.adUnitId = adUnitId;
        if (type == cardgameAdsType.AT_Banner_Bottom || type == cardgameAdsType.AT_Banner_Top) {
            data.adFormat = "Banner";
        } else if (type == cardgameAdsType.AT_Interstitial) {
            data.adFormat = "Interstitial";
        } else if (type == cardgameAdsType.AT_RewardVideo) {
            data.adFormat = "Rewarded";
        } else if (type == cardgameAdsType.AT_Banner_Native || type == cardgameAdsType.AT_Native) {
            data.adFormat = "Native";
        } else if (type == cardgameAdsType.AT_Splash) {
            data.adFormat = "App Open";
        }
        data.mAdPlaceId = mAdPlaceId;
        data.networkName = networkName;
        ConcurrentHashMap modules = AdManager.getAdapterManager().adapters;
        SingularAdRevenueReporter singular = null;
        // The Singular reporter is used only when an adapter is registered under "card_singular";
        // the event-manager push happens either way.
        if (modules.containsKey("card_singular")) {
            singular = (SingularAdRevenueReporter) modules.get("card_singular");
        }
        if (singular != null) {
            singular.onAdRevenue(data);
        }
        AdManager.getEventManager().pushSimple(EventType.OppoTrackMgr, "AdRevenue", data);
        // Recycled only after both the reporter and the event manager have been called.
        data.Recycle();
    }

}
