/*
 * Gates and routes ad requests for a card game: remote per-placement limits from the config asset
 * decide whether an ad may be checked, shown or closed, and the ad adapter fetched from AdManager
 * does the actual work. The string and param overloads all lead into onCheckConfigAd,
 * onShowConfigAd or onCloseConfigAd. These first let checkCanReplaceAdType swap paired types, then
 * checkAdStatus applies the status, count, protection-time and cooldown rules. checkAdStatus
 * leaves isRemoteAd set for its caller to read straight after, and noteAdData records the shown
 * count and last-show time that the next check uses. init and setAdSceneData should run before
 * lookups, since both maps start empty and are filled only from config.
 */
package com.cymetec.ad;

import app.util.DeviceInfo;

import app.core.AdManager;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.L_2;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.cymetec.ad.base.cardgameAdBase;
import com.cymetec.ad.base.cardgameAdSimpleBase;
import com.cymetec.ad.data.cardgameAdCondition;
import com.cymetec.ad.data.cardgameAdConfigData;
import com.cymetec.ad.data.cardgameAdInfo;
import com.cymetec.ad.data.cardgameAdObject;
import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.ad.data.cardgameAdSceneParam;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;

import card.event.EventType;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import card.pool.KeyedPool;

import app.cmp.CmpConsentInfo;

import consent.ConsentCallback;

import app.analytics.AdEventKeys;

public class cardgameAdManager {
    /**
     * Ad adapter cached by getAdBase; it stays null until the adapter manager returns one, so go
     * through getAdBase rather than reading this field directly.
     */
    cardgameAdBase mAdBase;
    /**
     * Null until setAdSceneData or putSceneMap creates it; keyed by placement ids taken from the
     * keys of the AdScene config object.
     */
    protected Map<String, cardgameAdSceneParam> mSceneMap; //广告场景ID 列表
    // 配置广告处理器
    private final Map<String, cardgameAdObject> mRemoteConfigAdObjectHandlers = new HashMap<String, cardgameAdObject>() {};
    // 广告组对象处理器，key 为 AdType_AdIdx
    private final Map<String, cardgameAdObject> mAdObjectGroupHandlers = new HashMap<String, cardgameAdObject>() {};
    // 是否有配置广告
    private boolean isRemoteAd = false;
    /**
     * Copy of a request held while consent is being asked for; the consent callback shows it, then
     * recycles it and clears the field.
     */
    private cardgameAdParam _adData;

    /**
     * Registers every entry of the AdConfig array; a missing config or array leaves the remote map
     * empty, so checkAdStatus then treats every placement as unconfigured and the ad base decides
     * alone.
     */
    public void init() {
        // The remote ad-slot limits come with the config asset, one entry per placeId.
        JSONObject config = AdManager.getSettings().getConfig();
        JSONArray slots = config == null ? null : config.getJSONArray("AdConfig");
        if (slots != null) {
            for (int i = 0; i < slots.size(); i++) {
                // Each element is passed on as JSON text; a bad element is logged inside
                // AddAdObject and does not stop the loop.
                AddAdObject(slots.getString(i));
            }
        }
    }

    // 通过不同的key去调用AdEventKey对象不同的值
    private int getParamByKey(cardgameAdCondition mCondition, cardgameAdParam param) {
        return getParamByKey(mCondition.key, param);
    }

    // 通过不同的key去调用AdEventKey对象不同的值
    public int getParamByKey(String key, cardgameAdParam param) {
        // Unknown or null keys fall through to 0, so an expression naming an unsupported key sees
        // 0 rather than an error.
        int result = 0;
        if (Objects.equals(key, AdEventKeys.gameCountKey)) {
            result = param.mGameCount;
        } else if (Objects.equals(key, AdEventKeys.roundCountKey)) {
            result = param.mRoundCount;
        } else if (Objects.equals(key, AdEventKeys.stageKey)) {
            result = param.mStage;
        }
        return result;
    }

    /**
     * checkConfigAd - 检查配置广告
     * @param adJsonStr 广告参数
     * @return bool true：可以展示 false : 不可展示
     */
    public boolean checkConfigAd(String adJsonStr) {
        cardgameDebug.LogD("card_ad", "checkConfigAd: ", adJsonStr);
        // A pooled param registered under this exact string is reused; otherwise the JSON is
        // parsed into a fresh one. Neither is recycled here.
        cardgameAdParam mParam = (cardgameAdParam) KeyedPool.acquire(adJsonStr);
        if (mParam == null) {
            mParam = JSON.parseObject(adJsonStr, cardgameAdParam.class);
        }
        return onCheckConfigAd(mParam);
    }

    /**
     * checkConfigAd - 检查配置广告
     * @param adParam 广告参数
     * @return bool true：可以展示 false : 不可展示
     */
    public boolean checkConfigAd(cardgameAdParam adParam) {
        return onCheckConfigAd(adParam);
    }

    /**
     * closeConfigAd - 关闭配置广告
     * @param adJsonStr 广告参数
     */
    public void closeConfigAd(String adJsonStr) {
        cardgameDebug.LogD("card_ad", "closeConfigAd: ", adJsonStr);
        cardgameAdParam mParam = (cardgameAdParam) KeyedPool.acquire(adJsonStr);
        if (mParam == null) {
            mParam = JSON.parseObject(adJsonStr, cardgameAdParam.class);
        }
        onCloseConfigAd(mParam);
    }

    /**
     * closeConfigAd - 关闭配置广告
     * @param adParam 广告参数
     */
    public void closeConfigAd(cardgameAdParam adParam) {
        onCloseConfigAd(adParam);
    }

    /**
     * showAd - 不带广告坐标的广告类型（插屏、视频）
     * @param type   广告类型
     * @param placeId 广告位id
     */
    public void showAd(int type, String placeId) {
        // The param comes from a pool and is recycled right after the show call, so nothing
        // downstream may keep it past onShowConfigAd; showConfigAd2 clones it before deferring.
        cardgameAdParam param = cardgameAdParam.Create();
        param.mType = type;
        param.mCpPlaceId = placeId;
        onShowConfigAd(param);
        param.Recycle();
    }

    /**
     * showAd - 带广告坐标的广告类型
     * @param type   广告类型
     * @param placeId 广告位id
     * @param posX 广告坐标
     * @param posY 广告坐标
     */
    public void showAd(int type, String placeId, int posX, int posY) {
        // Same pooled lifecycle as the two-argument overload; the position is only carried through
        // to the ad base.
        cardgameAdParam param = cardgameAdParam.Create();
        param.mType = type;
        param.mCpPlaceId = placeId;
        param.mPosX = posX;
        param.mPosY = posY;
        onShowConfigAd(param);
        param.Recycle();
    }

    /**
     * showConfigAd - 展示配置广告
     * @param adJsonStr 广告参数
     */
    public void showConfigAd(String adJsonStr) {
        cardgameDebug.LogD("card_ad", "showConfigAd: ", adJsonStr);
        cardgameAdParam mParam = (cardgameAdParam) KeyedPool.acquire(adJsonStr);
        if (mParam == null) {
            mParam = JSON.parseObject(adJsonStr, cardgameAdParam.class);
        }
        // The show result is discarded here; use the param overload to learn whether the ad was
        // shown.
        onShowConfigAd(mParam);
    }

    /**
     * showConfigAd - 展示配置广告
     * @param param 广告参数
     */
    public boolean showConfigAd(cardgameAdParam param) { return onShowConfigAd(param); }

    // 插屏、视频、开屏等类型需要先检查广告是否有效
    private boolean isNeedCheck(cardgameAdParam param) {
        // Banner, native and other unlisted types return false and are shown without asking the ad
        // base whether an ad is ready.
        int type = param.mType;
        return type == cardgameAdsType.AT_Interstitial || type == cardgameAdsType.AT_IntGraphic
                || type == cardgameAdsType.AT_RewardVideo || type == cardgameAdsType.AT_Int_RewardVideo
                || type == cardgameAdsType.AT_Native_Int || type == cardgameAdsType.AT_Splash;
    }

    /**
     * Final gate before showing: checked types must pass the ad base check, and when a consent
     * adapter is enabled but consent is not granted, the show is postponed to the consent
     * callback. Returns true only when the ad base was asked to show.
     */
    private boolean showConfigAd2(cardgameAdParam param) {
        boolean checkAdDataEffective = isNeedCheck(param);
        // 当前可以显示的广告
        boolean checkConfigAd = true;
        if (checkAdDataEffective) {
            //判断当前广告是否有效，如无效则不弹广告
            checkConfigAd = getAdBase().checkConfigAd(param);
        }

        // Consent is asked for only for checked types that are ready, so a banner never triggers
        // the consent prompt.
        if (checkAdDataEffective && checkConfigAd) {
            // 如果广告参数有效，则进一步判断是否需要显示用户同意协议
            if (AdManager.getConsentState().isEnabled()) {
                CmpConsentInfo mConsentLib = (CmpConsentInfo) AdManager.getAdapterManager().getAdapter("card_google_cmp");
                if (mConsentLib != null && mConsentLib.enabled) {
                    if (!mConsentLib.granted) {
                        // Callers such as showAd recycle param as soon as this returns, so the
                        // deferred retry works on its own copy.
                        _adData = param.cloneAdParam();
                        mConsentLib.requestConsent(AdManager.getActivityHolder().getActivity(), 1, new ConsentCallback() {
                            @Override
                            public void onCallBack(int state, String msg) {
                                // States 1, 2 and 3 retry the show; any other state drops the
                                // request without showing it.
                                if (state == 1 || state == 2 || state == 3) {
                                    showConfigAd2(_adData);
                                    if (_adData != null) {
                                        _adData.Recycle();
                                        _adData = null;
                                    }
                                }
                            }
                        });
                        // 等待用户同意再继续展示广告
                        checkAdDataEffective = false;
                        // Clearing both flags makes the code below return false without calling
                        // OnFailed, since the ad is deferred rather than failed.
                        checkConfigAd = false;
                    }
                }
            }
        }

        if (!checkConfigAd) {
            cardgameDebug.LogI("card_ad","ShowConfigAd2()=> Ad check is false！" + param.mCpPlaceId);
            // The only way to get here with this flag false is the consent deferral above, which
            // is not reported as a failure.
            if (checkAdDataEffective) {
                getAdBase().OnFailed(param.mType, param.mCpPlaceId);
            }
            return false;
        }
        getAdBase().showConfigAd(param);
        return true;
    }

    /**
     * NoteAdData - 广告统计
     * @param type   广告类型
     * @param placeId 广告位id
     */
    public void noteAdData(int type, String placeId) {
        // Only placements from the remote config are counted; any other placement is logged and
        // ignored.
        cardgameAdObject mAdObject = mRemoteConfigAdObjectHandlers.get(placeId);
        if (mAdObject == null) {
            cardgameDebug.LogW("card_ad", "NoteAdData Ad does not exist " + placeId);
            return;
        }
        // Total 9999 means no limit, so the count is neither raised nor saved; otherwise it is
        // stored under Ad_<placeId>, the same key AddAdObject reads it back from when the
        // placement is first registered.
        if (mAdObject.mAdConfigData.Total != 9999) {
            mAdObject.mCount += 1;
            String saveKey = "Ad_" + placeId;
            DeviceInfo.putIntPref(mAdObject.mCount, saveKey);
        }
        if (type == cardgameAdsType.AT_Interstitial || type == cardgameAdsType.AT_RewardVideo || type == cardgameAdsType.AT_Int_RewardVideo || type == cardgameAdsType.AT_Native_Int || type == cardgameAdsType.AT_IntGraphic) {
            // Only these full-screen types stamp the last-show time that checkAdStatus uses for
            // the cooldown; other types do not update it.
            mAdObject.mLastTime = System.currentTimeMillis();
        }
    }

    /**
     * adTrack - 广告打点
     * @param type 广告类型
     * @param splitName 广告位id
     * @param source 打点来源
     */
    public static void adTrack(int type, String splitName, String  source) {
        String name = "";
        // Any type other than interstitial, including banners, is tracked under the video event
        // name.
        if (type == cardgameAdsType.AT_Interstitial) {
            name = "game_ad_interstitial";
        } else {
            name = "game_ad_video";
        }
        //type:广告类型
        cardgameBundle bundle = cardgameBundle.obtainWithString(AdEventKeys.trackLabelKey, source);
        bundle.putTyped(AdEventKeys.placeIdKey, splitName);
        // The source is stored twice, under the track-label key and under a literal source key.
        bundle.putTyped("source", source);
        AdManager.getEventManager().pushWithName(EventType.DataTower, "TrackNBundle", name, bundle);
        // The bundle is pooled and handed back once the event has been pushed.
        bundle.recycle();
    }

    /**
     * AddAdObject - 存储广告配置参数
     * @param jsonStr 广告参数字符串
     */
    public void AddAdObject(String jsonStr) {
        // Any exception, including a null parse result dereferenced below, is logged and the entry
        // is skipped, so one bad item does not abort init.
        try {
            cardgameAdConfigData configData = JSON.parseObject(jsonStr, cardgameAdConfigData.class);
            // 已存在则更新配置
            if (mRemoteConfigAdObjectHandlers.containsKey(configData.CpPlaceId)){
                cardgameAdObject obj = mRemoteConfigAdObjectHandlers.get(configData.CpPlaceId);
                if(obj != null) {
                    obj.mAdConfigData = configData;
                }
            } else {
                cardgameAdObject obj = new cardgameAdObject();
                obj.mAdConfigData = configData;
                String saveKey = "Ad_" + obj.mAdConfigData.CpPlaceId;
                SharedPreferences preferences = DeviceInfo.getPrefs();
                // The count is restored from preferences, so Total caps shows across launches;
                // without preferences it starts at 0.
                obj.mCount = 0;
                if(preferences != null) {
                    obj.mCount = preferences.getInt(saveKey, 0);
                }
                mRemoteConfigAdObjectHandlers.put(obj.mAdConfigData.CpPlaceId, obj);
                // 存储广告组
                String groupKey = obj.mAdConfigData.AdType + "_" + obj.mAdConfigData.AdIdx;
                // The first placement registered for a type/index pair wins, e.g. AdType 3 and
                // AdIdx 1 give key 3_1; later placements with the same pair are reachable only by
                // placeId.
                if(!mAdObjectGroupHandlers.containsKey(groupKey)) {
                    mAdObjectGroupHandlers.put(groupKey, obj);
                }
            }
        } catch (Exception e) {
            cardgameDebug.LogE("card_ad",e);
        }
    }

    /**
     * GetAdObject 根据placeId 获取广告配置参数
     * @param placeId 广告位id
     */
    public cardgameAdObject GetAdObject(String placeId) {
        return mRemoteConfigAdObjectHandlers.get(placeId);
    }

    /**
     * GetEvaluator - 评估表达式
     * @param evaluator 评估表达式
     * @param mCurParam 广告参数
     * @return 返回条件补充值后的评估表达式
     */
    public String GetEvaluator(String evaluator, cardgameAdParam mCurParam) {
        // 字符表达式
        String key1 = AdEventKeys.gameCountKey;
        // Each known key is replaced in turn by the param's number, in the order game, round,
        // stage; for example, if the expression holds the game-count key twice and mGameCount is
        // 5, both become 5. Text matching no key stays as it is.
        if (evaluator.contains(key1)) {
            evaluator = evaluator.replace(key1, String.valueOf(getParamByKey(key1, mCurParam)));
        }
        String key2 = AdEventKeys.roundCountKey;
        if (evaluator.contains(key2)) {
            evaluator = evaluator.replace(key2, String.valueOf(getParamByKey(key2, mCurParam)));
        }
        String key3 = AdEventKeys.stageKey;
        if (evaluator.contains(key3)) {
            evaluator = evaluator.replace(key3, String.valueOf(getParamByKey(key3, mCurParam)));
        }
        return evaluator;
    }

    /**
     * checkAd - 检查广告是否可以展示
     * @param type 广告类型
     * @param placeId 广告位id
     * @return bool true：可以展示 false : 不可展示
     */
    public boolean checkAd(int type, String placeId) {
        // The result is read before the pooled param is recycled; onCheckConfigAd may have changed
        // its type through replacement.
        cardgameAdParam param = cardgameAdParam.Create();
        param.mType = type;
        param.mCpPlaceId = placeId;
        boolean result = onCheckConfigAd(param);
        param.Recycle();
        return result;
    }

    /**
     * checkCanReplaceAdType - 检查是否可以替换广告类型(有些广告类型要替换该广告才能展示)
     * @param param 广告参数
     * @return 返回替换后的广告参数
     */
    public cardgameAdParam checkCanReplaceAdType(cardgameAdParam param) {
        // Replacement applies only when remote config exists, the type is swappable and the
        // placement is configured. param is changed in place and returned, not copied.
        if (!mRemoteConfigAdObjectHandlers.isEmpty() && getCanReplaceAdType(param.mType)) {
            if(mRemoteConfigAdObjectHandlers.containsKey(param.mCpPlaceId)) {
                cardgameAdObject mObj = mRemoteConfigAdObjectHandlers.get(param.mCpPlaceId);
                if(mObj != null) {
                    int adType = mObj.mAdConfigData.AdType;
                    int originalType = param.mType;
                    // A config that already matches the requested type needs no swap.
                    if (adType == originalType) {
                        return param;
                    }
                    // Swaps only within the pairs bottom banner/bottom native banner, top
                    // banner/top native banner and interstitial/native interstitial, and only
                    // toward the configured type. Example: request type 2 with configured AdType 8
                    // becomes 8; request 2 with configured AdType 3 stays 2.
                    if (param.mType == cardgameAdsType.AT_Banner_Bottom && adType == cardgameAdsType.AT_Banner_Native) {
                        param.mType = adType;
                    } else if (param.mType == cardgameAdsType.AT_Banner_Native && adType == cardgameAdsType.AT_Banner_Bottom) {
                        param.mType = adType;
                    } else if (param.mType == cardgameAdsType.AT_Banner_Top && adType == cardgameAdsType.AT_Banner_Native_Top) {
                        param.mType = adType;
                    } else if (param.mType == cardgameAdsType.AT_Banner_Native_Top && adType == cardgameAdsType.AT_Banner_Top) {
                        param.mType = adType;
                    } else if (param.mType == cardgameAdsType.AT_Interstitial && adType == cardgameAdsType.AT_Native_Int) {
                        param.mType = adType;
                    } else if (param.mType == cardgameAdsType.AT_Native_Int && adType == cardgameAdsType.AT_Interstitial) {
                        param.mType = adType;
                    }
                    // If the ad base cannot show the swapped type, or there is no ad base, the
                    // request goes back to its original type.
                    if (param.mType != originalType) {
                        // 如果替换后的广告类型不能显示，则使用原始广告类型
                        if (!getCanShowAd(param)) param.mType = originalType;
                    }
                }
            }
        }
        return param;
    }

    /**
     * checkAdStatus - 检查远程广告配置的状态
     * @param param 广告参数
     * @return bool true：可以展示 false : 不可展示
     */
    private boolean checkAdStatus(cardgameAdParam param) {
        // isRemoteAd is reset on every call and read by onCheckConfigAd and onShowConfigAd
        // straight after, to tell a configured placement that broke its rules from one with no
        // remote config.
        isRemoteAd = false;
        if (mRemoteConfigAdObjectHandlers.containsKey(param.mCpPlaceId)) {
            isRemoteAd = true;
            cardgameAdObject obj = mRemoteConfigAdObjectHandlers.get(param.mCpPlaceId);
            if (obj != null) {
                // This launch-time value is treated as milliseconds, so the second-based config
                // values are multiplied by 1000 below.
                long sessionTime = DeviceInfo.getLongPref(AdEventKeys.launchTimeKey);
                // 判断游戏时长，次数上限，两次广告间隔
                //Status 控制是否开启 0关闭
                if (obj.mAdConfigData.Status == 0) {
                    // Status 0 disables the placement before count or timing are looked at; the
                    // rejection is also pushed as a LogNormal event.
                    String err1 = "checkAdStatus Ads is closed！ " + obj.mAdConfigData.toString();
                    cardgameDebug.LogD("card_ad", err1);
                    AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics,"LogNormal", err1);
                    return false;
                }

                // 次数、CD
                // total限制次数
                if (obj.mCount >= obj.mAdConfigData.Total && obj.mAdConfigData.Total != 9999) {
                    // Example: Total 3 with mCount 3 is rejected; Total 9999 skips this limit
                    // whatever the count.
                    String err1 = "checkAdStatus Ads have been shown! target =" + obj.mAdConfigData.Total + "; curCount="  + obj.mCount;
                    AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics,"LogNormal", err1);
                    cardgameDebug.LogD(err1);
                    return false;
                }

                // 保护判断
                if (sessionTime >= (obj.mAdConfigData.ProtectionTime * 1000L)) {
                    // CD限制广告播放频率CD,单位：秒
                    if(obj.mLastTime != 0) {
                        // A zero mLastTime means no full-screen show has been noted yet, so the
                        // cooldown is skipped. Example: CdTime 30 and a show 20 s ago give tt
                        // 20000 < 30000, so it is rejected.
                        long tt = System.currentTimeMillis() - obj.mLastTime;
                        if(tt < (obj.mAdConfigData.CdTime * 1000L) ) {
                            String err1 = "checkAdStatus Ad cd! targetCd =" + obj.mAdConfigData.CdTime + "; curTime=" + tt;
                            AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics,"LogNormal", err1);
                            cardgameDebug.LogD(err1);
                            return false;
                        }
                    }
                    return true;
                }
            }
        } else {
            // RemoteConfig 没有该广告配置!
            String err1 = " checkAdStatus RemoteConfig Ads is null！" + "placeId:" + param.mCpPlaceId;
            cardgameDebug.LogW("card_ad", cardgameDebug.LogAdType(param.mType), err1);
            // With isRemoteAd false, callers treat this as an unconfigured placement and leave the
            // decision to the ad base.
            return false;
        }
        // Reached when the session is still inside its protection time (e.g. ProtectionTime 60
        // with 45000 ms elapsed) or the stored object is null; isRemoteAd is true here, so callers
        // reject instead of delegating.
        return false;
    }

    /**
     * getCanShowAd - 检查替换过后的广告类型是否可以有效
     * @param param 广告参数
     * @return bool true：可以展示 false : 不可展示
     */
    public boolean getCanShowAd(cardgameAdParam param) {
        // False when there is no ad base, which makes checkCanReplaceAdType keep the original
        // type.
        if (getAdBase() != null) {
            return getAdBase().checkConfigAd(param);
        }
        return false;
    }

    /**
     * getAdTypeName - 根据广告类型返回广告类型debug字符串
     * @param type 广告类型
     * @return string debug字符串
     */
    static public String getAdTypeName(int type) {
        // Types without a case, such as StarFavorSplash or Icon_AppLuck, come back as their
        // number, e.g. 401 gives "401".
        return switch (type) {
            case cardgameAdsType.AT_Banner_Top -> "bannerTop";
            case cardgameAdsType.AT_Banner_Bottom -> "banner";
            case cardgameAdsType.AT_Interstitial -> "int";
            case cardgameAdsType.AT_RewardVideo -> "reward";
            case cardgameAdsType.AT_FullScreenVideo -> "fullScreen";
            case cardgameAdsType.AT_Splash -> "splash";
            case cardgameAdsType.AT_Native -> "native";
            case cardgameAdsType.AT_Banner_Native -> "bannerNative";
            case cardgameAdsType.AT_Banner_Native_Top -> "bannerNativeTop";
            case cardgameAdsType.AT_Int_RewardVideo -> "reward-int";
            case cardgameAdsType.AT_Interactive -> "Interactive";
            case cardgameAdsType.AT_Native_Int -> "native-int";
            case cardgameAdsType.AT_IntGraphic -> "graphic-int";
            case cardgameAdsType.CollapsibleBanner -> "collapsibleBanner";
            case cardgameAdsType.CollapsibleBannerTop -> "collapsibleBannerTop";
            case cardgameAdsType.PicIcon -> "pic-icon";
            case cardgameAdsType.FolderIcon -> "folder-icon";
            case cardgameAdsType.GifIcon -> "gif-icon";
            case cardgameAdsType.AudioIcon -> "audio-icon";
            case cardgameAdsType.RewardedIcon -> "rewarded-icon";
            default -> String.valueOf(type);
        };
    }

    /**
     * getAdObjectByIdx - 根据广告类型和广告ID检索广告
     * @param type 广告类型
     * @param idx 广告ID
     * @return object 广告参数 或返回null
     */
    public cardgameAdObject getAdObjectByIdx(int type, int idx) {
        // Uses the same AdType_AdIdx format as AddAdObject, e.g. type 3 and idx 1 give 3_1; null
        // when no placement registered that pair.
        String key = type + "_" + idx;
        return mAdObjectGroupHandlers.get(key);
    }

    /**
     * getCanReplaceAdType - 是否存在可替换类型
     * @param type 广告类型
     * @return bool true：可以替换展示 false : 不可替换展示
     */
    public boolean getCanReplaceAdType(int type) {
        // Exactly the six types that appear in the swap pairs of checkCanReplaceAdType.
        return type == cardgameAdsType.AT_Banner_Bottom || type == cardgameAdsType.AT_Banner_Top ||
                type == cardgameAdsType.AT_Interstitial || type == cardgameAdsType.AT_Banner_Native_Top ||
                type == cardgameAdsType.AT_Banner_Native || type == cardgameAdsType.AT_Native_Int;
    }

    /**
     * GetParamIdx - 获取广告场景参数
     * @param palaceId 广告id
     */
    public cardgameAdSceneParam getParamIdx(String palaceId) {
        // Returns null both when the map has not been built and when the id is unknown; only the
        // first case is logged.
        if (mSceneMap != null) {
            if (mSceneMap.containsKey(palaceId)) {
                return mSceneMap.get(palaceId);
            }
        } else {
            cardgameDebug.LogW("card_ad","GetParamIdx()=> cardgameAdBase GetParamIdx mSceneMap or mAdSceneObject is null");
        }
        return null;
    }

    /**
     * GetSceneMap - 得到广告场景ID列表
     */
    public Map<String, cardgameAdSceneParam> getSceneMap() {
        return mSceneMap;
    }

    /**
     * GetAdBase - 得到 AdBase 类
     */
    public cardgameAdBase getAdBase() {
        // Looked up again on each call until the adapter manager supplies one, then cached for the
        // life of this manager.
        if (mAdBase == null) {
            mAdBase = AdManager.getAdapterManager().getAd("card_ad");
        }
        return mAdBase;
    }

    /**
     * setAllData - 给默认配置
     */
    public void setAllData() {
        if (!mRemoteConfigAdObjectHandlers.containsKey("")) {
            cardgameAdObject obj = new cardgameAdObject();
            obj.mAdConfigData = JSON.parseObject("", cardgameAdConfigData.class);
            SharedPreferences preferences = DeviceInfo.getPrefs();
            obj.mCount = 0;
            if(preferences != null) {
                String saveKey = "Ad_" + "";
                obj.mCount = preferences.getInt(saveKey, 0);
            }
            mRemoteConfigAdObjectHandlers.put("", obj);
        }
    }

    /**
     * setAdSceneData - 设置广告场景列表数据
     */
    public void setAdSceneData() {
        // The scene map is filled only once; a non-empty map returns early, so later config
        // changes are not picked up here.
        if (mSceneMap == null) {
            mSceneMap = new HashMap<>();
        }
        if (!mSceneMap.isEmpty()) {
            return;
        }
        if(AdManager.getSettings().getConfig() != null) {
            // 读取配置中的广告场景
            JSONObject adSceneJObject = AdManager.getSettings().getConfig().getJSONObject("AdScene");
            if (adSceneJObject != null && !adSceneJObject.isEmpty()) {
                // 遍历广告场景列表，添加到Map中
                for (String placeId : adSceneJObject.keySet()) {
                    // Each key of the AdScene object is a placement id whose value is read as a
                    // scene param, and the key is copied into its palaceId field.
                    cardgameAdSceneParam param = adSceneJObject.getObject(placeId, cardgameAdSceneParam.class);
                    param.palaceId = placeId;
                    putSceneMap(placeId, param);
                }
            }
        } else {
            cardgameDebug.LogE("card_ad","Init()=> mAdSceneObject is null");
        }
    }

    // 查找场景并添加
    private void putSceneMap(String key, cardgameAdSceneParam param) {
        if (mSceneMap == null) {
            mSceneMap = new HashMap<>();
        }
        mSceneMap.put(key, param);
    }

    /**
     * onCheckConfigAd - 检查广告并检查是否应该展示广告
     * @param param 广告参数
     * @return bool true：可以展示 false : 不可展示
     */
    public boolean onCheckConfigAd(cardgameAdParam param) {
        //是否展示广告
        if(DeviceInfo.appInfo == null) {
            DeviceInfo.loadAppInfo();
        }
        // 特定渠道直接返回可以展示广告
        if (DeviceInfo.channel.equals(AdManager.getSettings().getParam(L_2.f(23)))) {
            // A channel equal to the configured channel parameter skips tracking, replacement and
            // all limits.
            return true;
        }

        if (param != null) {
            // Only interstitial and rewarded-video requests are tracked as triggered, using the
            // type before any replacement.
            if (param.mType == cardgameAdsType.AT_Interstitial || param.mType == cardgameAdsType.AT_RewardVideo) {
                adTrack(param.mType, param.mCpPlaceId,"trigger");
            }
        }

        // Replacement runs before the status rules, so limits and the ad base check see the
        // possibly swapped type.
        param = checkCanReplaceAdType(param);
        if (getAdBase() != null) {
            boolean checkadstatus = checkAdStatus(param);
            if (checkadstatus) {
                return getAdBase().checkConfigAd(param);
            } else {
                // A configured placement that broke its rules is rejected; an unconfigured one is
                // decided by the ad base alone.
                if (isRemoteAd) {
                    cardgameDebug.LogD("Ad not filling well！" + param.mCpPlaceId);
                    return false;
                }
                // 非远程广告配置，直接由广告库检查
                return getAdBase().checkConfigAd(param);
            }
        }
        return false;
    }

    /**
     * onShowConfigAd - 确认广告展示
     * @param param 广告参数
     * @return bool true：可以展示 false : 不可展示
     */
    public boolean onShowConfigAd(cardgameAdParam param) {
        // 不同类型广告不同处理
        if (param != null) {
            // Icon types are in no swap pair, so replacement leaves them unchanged before the
            // routing below.
            param = checkCanReplaceAdType(param);

            // AppLuck and Odeeo icon requests go to their own adapters and return false even when
            // shown; if the adapter is missing, control falls to the final return false.
            if (param.mType == cardgameAdsType.Icon_AppLuck) {
                // AppLuck 图标广告
                cardgameAdSimpleBase iconAdObject = (cardgameAdSimpleBase) AdManager.getAdapterManager().getAdapter("card_appluck");
                if(iconAdObject != null) {
                    iconAdObject.showAd(param);
                    return false;
                }
            } else if(param.mType >= cardgameAdsType.PicIcon && param.mType <= cardgameAdsType.RewardedIcon) {
                // Odeeo 图标广告
                cardgameAdSimpleBase iconAdObject = AdManager.getAdapterManager().getAd("card_odeeo");
                if(iconAdObject != null) {
                    iconAdObject.showConfigAd(param);
                    return false;
                }
            } else {
                // 正常的广告
                if (getAdBase() != null) {
                    // Same status rules as onCheckConfigAd, but a configured placement that fails
                    // them is also reported through OnFailed.
                    boolean checkadstatus = checkAdStatus(param);
                    if (checkadstatus) {
                        return showConfigAd2(param);
                    } else {
                        // check failed！
                        if (isRemoteAd) {
                            cardgameDebug.LogI("card_ad", "Ad not filling well！" + param.mCpPlaceId);
                            getAdBase().OnFailed(param.mType, param.mCpPlaceId);
                            return false;
                        }
                        // 非远程广告配置，直接尝试展示
                        return showConfigAd2(param);
                    }
                } else {
                    cardgameDebug.LogE("card_ad", "Ad lib does not exist ");
                }

                // Reached only when there is no ad base, because every path through the branch
                // above returns.
                if(DeviceInfo.appInfo == null) {
                    DeviceInfo.loadAppInfo();
                }
                // 特定渠道没有广告库时直接完成广告奖励
                if (DeviceInfo.channel.equals(AdManager.getSettings().getParam(L_2.f(23)))) {
                    // On the matching channel the reward is granted directly: a static
                    // OnVideoAdReward taking a cardgameAdInfo is looked up first, and the
                    // Activity-taking variant is tried if it is absent.
                    try {
                        cardgameAdInfo adInfo = cardgameAdInfo.Create();
                        adInfo.mType = param.mType;
                        adInfo.mStatus = 1;
                        adInfo.mPlaceId = param.mCpPlaceId;
                        String className = "com.cymetec.service.cardgamePushMessageToUnity";
                        String methodName = "OnVideoAdReward";
                        Class[] paramTypes = {cardgameAdInfo.class};
                        Method mUnity = DeviceInfo.getStaticMethod(className, methodName, paramTypes);
                        if (mUnity == null) {
                            cardgameDebug.LogE("card_ad", "not is unity");
                            // 可以用默认的
                            String className1 = "com.cymetec.base.PushJniService";
                            String methodName1 = "OnVideoAdRewardTest";
                            Class[] paramTypes1 = {Activity.class,cardgameAdInfo.class};
                            Method mCocos2dx = DeviceInfo.getStaticMethod(className1, methodName1, paramTypes1);
                            if (mCocos2dx != null)
                            {
                                // For a static method Method.invoke ignores the receiver, so
                                // passing this has no effect.
                                mCocos2dx.invoke(this, AdManager.getActivityHolder().getActivity(), adInfo);
                            }
                            else {
                                cardgameDebug.LogE("card_ad", "not get cocos2dx");
                            }
                        } else {
                            mUnity.invoke(this, adInfo);
                        }
                        // The info object is recycled and true returned even when neither method
                        // was found.
                        cardgameAdInfo.Recycle(adInfo);
                        return true;
                    } catch (Exception ee) {
                        // A reflection failure is only logged, and the method then returns false.
                        cardgameDebug.LogE("card_ad", ee.getMessage());
                    }
                }
            }
        }
        return false;
    }

    /**
     * Routes a close the way onShowConfigAd routes a show: swap first, then AppLuck, the Odeeo
     * icon range or the ad base; nothing happens when the chosen adapter is missing.
     */
    public void onCloseConfigAd(cardgameAdParam adParam) {
        adParam = checkCanReplaceAdType(adParam);
        if (adParam.mType == cardgameAdsType.Icon_AppLuck) {
            var iconAdObject = (cardgameAdSimpleBase)AdManager.getAdapterManager().getAdapter("card_appluck");
            if(iconAdObject != null) {
                iconAdObject.closeConfigAd(adParam);
            }
        } else if(adParam.mType >= cardgameAdsType.PicIcon && adParam.mType <= cardgameAdsType.RewardedIcon) {
            cardgameAdSimpleBase iconAdObject = AdManager.getAdapterManager().getAd("card_odeeo");
            if(iconAdObject != null) {
                iconAdObject.closeConfigAd(adParam);
            }
        } else {
            if (getAdBase() != null) {
                getAdBase().closeConfigAd(adParam);
            }
        }
    }

    /**
     * Same result as a containsKey on the remote map, which is false for an empty map anyway.
     */
    public boolean checkRemoteAd(String placeId) {
        if (!mRemoteConfigAdObjectHandlers.isEmpty()) {
            return  mRemoteConfigAdObjectHandlers.containsKey(placeId);
        }
        return  false;
    }

    /**
     * onLoadAd - 加载广告
     * @param type 广告类型
     * @param placeId 广告id
     */
    public void onLoadAd(int type, String placeId){
        // Load requests are dropped silently when no ad base is available.
        if (getAdBase() != null) {
            getAdBase().onLoadAD(type, placeId);
        }
    }

    /**
     * closeAd - 关闭广告
     * @param type 广告类型
     */
    public void closeAd(int type) {
        // Only the type is set, so the close is routed by type alone.
        cardgameAdParam param = cardgameAdParam.Create();
        param.mType = type;

        onCloseConfigAd(param);

        param.Recycle();
    }
}
