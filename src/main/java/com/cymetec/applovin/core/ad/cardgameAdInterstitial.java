/*
 * Wraps a MAX interstitial ad. initAd creates it with the activity, attaches listener and revenue
 * listener and starts loading. Readiness combines the base checks checkShowEdStatus, checkNewUser
 * and checkCd with the SDK's own isReady. showAd reports the call and, when ready, marks Ad_Show,
 * stamps mShowTime and posts an SdkInitTask with 19 to AdManager; otherwise it reports
 * CALL_FAILED.
 */
package com.cymetec.applovin.core.ad;

import app.util.StringUtil;

import app.core.AdManager;

import app.dispatch.SdkInitTask;

import callback.AppCallback;

import app.ads.InterstitialAdListener;
import com.cymetec.ad.base.cardgameAdInterface;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;

import callback.AdCallType;

/***
 *  AppLovin_MAX_Interstitial.
 */
public class cardgameAdInterstitial extends cardgameAdInterface
{
    public AppCallback loadCallback;
    public MaxInterstitialAd maxInterstitial;
    /**
     * Starts true and is cleared on the first adapter load, so the adapter path is taken at most
     * once per instance and every later load calls maxInterstitial.loadAd directly.
     */
    public boolean loadPending = true;

    public cardgameAdInterstitial(Activity activity, cardgameAdParamUnit paramAdEntity, int type) {
        super(activity, paramAdEntity, type);
    }


    /* 初始化 */
    @Override
    public final void initAd()
    {
        if (this.mIsInit)
            return;
        this.mIsInit = true;
        if (this.mActivity == null)
        {
            this.mIsInit = false;
            return;
        }
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " initAd");
        this.setUserAdEntity();
        this.maxInterstitial = new MaxInterstitialAd(getAdUnitId(), this.mActivity);
        this.maxInterstitial.setListener(new InterstitialAdListener(this));
        // Two separate listener instances of the same class serve the ad events and the revenue
        // events.
        this.maxInterstitial.setRevenueListener(new InterstitialAdListener(this));
        /* 加载中 --> Load */
        this.loadAd();

    }
    @Override
    public final boolean isReady(int delay_millis, String sceneId)
    {
        // False when checkShowEdStatus is true, when checkNewUser is true, when checkCd is false,
        // or when the ad is missing or not loaded.
        if (this.checkShowEdStatus())
            return false;
        if (!this.checkNewUser()){
            if (this.checkCd()){
                return this.maxInterstitial != null && this.maxInterstitial.isReady();
            }
        }
        return false;
    }

    /* 加载广告  load */
    @Override
    public final void loadAd()
    {
        if (this.maxInterstitial == null)
            return;
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " load: ");
        this.onLoad();
        if (cardgameApplovinMaxMgr.getInstance().amazonAdapter != null && this.loadPending){
            this.loadPending = false;
            String adUnitId = this.mParamAd2.Value;
            if (this.loadCallback == null)
                this.loadCallback = new AppCallback(26);
            cardgameApplovinMaxMgr.getInstance().amazonAdapter.loadInterstitial(adUnitId, this.loadCallback);
        }
        else
        {
            // onLoadBefore runs only on the direct path, not on the adapter path.
            this.onLoadBefore();
            this.maxInterstitial.loadAd();
        }
    }

    /* 不需要使用过的广告时，需调用Destroy。销毁不再使用过的插页式广告 */
    @Override
    public final void onDestroy()
    {
        if (this.maxInterstitial != null)
        {
            this.maxInterstitial.setListener(null);
            this.maxInterstitial.setRevenueListener(null);
            this.maxInterstitial.destroy();
            this.maxInterstitial = null;
        }
        super.onDestroy();

    }
    /* 展示全屏广告*/
    @Override
    public final void showAd(String mPlaceId)
    {
        try {
            if (this.checkShowEdStatus()) {
                // This report uses the previous placement id, because the argument has not been
                // applied yet.
                cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOWED, this.mType, this.mPlaceId, "", false, null);
                return;
            }

            // The parameter shadows the field; an empty string keeps the previous placement.
            if (!mPlaceId.isEmpty())
                this.mPlaceId = mPlaceId;
            if (StringUtil.isNullOrEmpty(this.mPlaceId))
                this.mPlaceId = "null";

            this.onAdShow();
            boolean is_ad_ready = this.isReady();
            cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, this.mType, this.mPlaceId, "", false, null, is_ad_ready);

            if (this.mActivity != null && is_ad_ready) {
                this.onAdShowReady();
                this.mAdStatus = cardgameAdsStatus.Ad_Show;
                this.mShowTime = System.currentTimeMillis();
                // mShowTime is stamped before the task is posted.
                AdManager.getInstance().post(new SdkInitTask(this, 19));
            }
            else {
                // Also reached when the ad is ready but there is no activity.
                cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_FAILED, this.mType, this.mPlaceId, "", true, null);
            }
        }
        catch (Exception e){
            // Any exception, including a null argument reaching isEmpty, is only logged; no
            // failure report is sent.
            cardgameDebug.LogE("card_max", e);
        }
    }
}
