/*
 * Wraps one MAX app-open ad. initAd builds the ad object once, registers this class as both its
 * event and revenue listener, and starts the first load. showAd checks readiness, reports the show
 * call to the MAX manager and posts the real display through AdManager. The SDK callbacks then
 * pass impression, click, revenue, close and failure on to the base class and the manager. The
 * appOpenAd field is null before initAd and after onDestroy, and the methods that use it check for
 * that.
 */
package com.cymetec.applovin.core.ad;

import app.util.StringUtil;

import app.core.AdManager;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.cymetec.ad.base.cardgameAdInterface;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;

import callback.AdCallType;

/**
 * AppLovin MAX app-open (splash) ad, type 7. It listens to its own ad: a close or a failed show
 * hides the splash view and queues the next load.
 */
public class cardgameAdSplash extends cardgameAdInterface implements MaxAdListener, MaxAdRevenueListener
{
    public MaxAppOpenAd appOpenAd;

    public cardgameAdSplash(Activity activity, cardgameAdParamUnit paramAdEntity, int type) {
        super(activity, paramAdEntity, type);
    }

    @Override
    public final void initAd()
    {
        // The flag is set before the activity check and reset when there is no activity, so a
        // repeat call never builds a second ad object but a later call with an activity still can.
        if (this.mIsInit)
            return;
        this.mIsInit = true;
        if (this.mActivity == null)
        {
            this.mIsInit = false;
            return;
        }
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " initAd");
        this.appOpenAd = new MaxAppOpenAd(getAdUnitId(), this.mActivity);
        // Both listeners are attached before the first load, so that load's callbacks already
        // reach this object.
        this.appOpenAd.setListener(this);
        this.appOpenAd.setRevenueListener(this);
        this.loadAd();
    }

    @Override
    public final boolean isReady(int delay_millis, String sceneId)
    {
        // When the base class's show-status check passes, the ad counts as not ready whatever the
        // SDK says; the delay and scene arguments are not used.
        if (this.checkShowEdStatus())
            return false;
        return this.appOpenAd != null && this.appOpenAd.isReady();
    }

    @Override
    public final void loadAd()
    {
        if (this.appOpenAd == null)
            return;
        // The base-class hooks run before the SDK request is sent.
        this.onLoad();
        this.onLoadBefore();
        this.appOpenAd.loadAd();
    }

    @Override
    public final void onDestroy()
    {
        if (this.appOpenAd != null)
        {
            this.appOpenAd.destroy();
            this.appOpenAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void showAd(String mPlaceId)
    {
        if (this.checkShowEdStatus())
            return;
        // A non-empty id replaces the stored one; an empty id keeps the last one, and if none was
        // ever set the text "null" is used, so reports always carry a place id.
        if (!mPlaceId.isEmpty())
            this.mPlaceId = mPlaceId;
        if (StringUtil.isNullOrEmpty(this.mPlaceId))
            this.mPlaceId = "null";
        this.onAdShow();
        boolean is_ad_ready = this.isReady();
        // The show call is reported with its readiness flag before any display, including when the
        // ad is not ready.
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, this.mType, this.mPlaceId, "", false, null, is_ad_ready);
        if (is_ad_ready) {
            this.onAdShowReady();
            this.mAdStatus = cardgameAdsStatus.Ad_Show;
            this.mShowTime = System.currentTimeMillis();
            // The lambda needs an effectively final copy, and the copy also pins this call's place
            // id if a later showAd changes the field before the post runs.
            final String placeId = this.mPlaceId;
            AdManager.getInstance().post(() -> {
                // Checked again because onDestroy may null the field between posting and running.
                if (this.appOpenAd != null)
                    this.appOpenAd.showAd(placeId);
            });
        }
        else {
            // The not-ready path reports display time 1, the same value the close and
            // display-failure callbacks report.
            AdManager.getActivityDelegate().reportDisplayTime(1L);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " onAdLoaded: ", ad.getAdUnitId());
        this.onAdSdkLoaded(ad.getNetworkName());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        cardgameDebug.LogW("card_max", cardgameDebug.LogAdType(this.mType), " onAdLoadFailed: ", error.getMessage());
        this.onAdSdkLoadFailed(String.valueOf(error.getCode()), error.getMessage());
        cardgameApplovinMaxMgr.logWaterfallFailure(error, this.mType);
        this.tryLoadAd(0);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Impression revenue is passed scaled by 1000, so a revenue of 0.0025 arrives as 2.5; the
        // revenue callback below passes it unscaled.
        this.onAdSdkImpression(ad.getNetworkName(), ad.getRevenue() * 1000);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_IMPRESSION, this.mType, this.mPlaceId, "", false, ad);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        this.onAdSdkClose(ad.getNetworkName());
        AdManager.getActivityDelegate().reportDisplayTime(1L);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_CLOSE, this.mType, this.mPlaceId, "", false, ad);
        this.tryLoadAd(0);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        this.onAdSdkClick(ad.getNetworkName());
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_CLICK, this.mType, this.mPlaceId, "", false, ad);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.onSdkImpressionFailed(ad.getNetworkName(), String.valueOf(error.getCode()), error.getMessage());
        // A failed display resets the Ad_Show status set in showAd.
        this.mAdStatus = cardgameAdsStatus.Ad_Close;
        AdManager.getActivityDelegate().reportDisplayTime(1L);
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_DISPLAY_FAILED, this.mType, this.mPlaceId, "", false, ad);
        this.tryLoadAd(0);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        this.onAdSdkRevenue(ad.getNetworkName(), ad.getRevenue());
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, this.mType, this.mPlaceId, "", false, ad);
    }
}
