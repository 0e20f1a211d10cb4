/*
 * Wraps a MAX rewarded ad for the shared ad interface. initAd creates the ad once, attaches the
 * reward and revenue listeners and starts the first load. showAd checks readiness and, when the ad
 * is ready, marks it as showing and posts the actual show through AdManager; the attempt and any
 * failure are reported through cardgameApplovinMaxMgr. onDestroy detaches the listeners and
 * releases the MAX ad.
 */
package com.cymetec.applovin.core.ad;

import app.util.StringUtil;

import app.core.AdManager;

import app.ads.RewardedAdListener;
import app.ads.callback.AdCallbackHandler;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cymetec.ad.base.cardgameAdInterface;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;

import callback.AdCallType;

/**
 * AppLovin MAX rewarded video, type 4. isRewarded is set by the reward and read when the ad is
 * hidden, to tell a rewarded close from a plain one.
 */
public class cardgameAdReward extends cardgameAdInterface
{
    public MaxRewardedAd rewardedAd;
    public boolean isRewarded;

    public cardgameAdReward(Activity activity, cardgameAdParamUnit paramAdEntity, int type) {
        super(activity, paramAdEntity, type);
    }

    @Override
    public final void initAd()
    {
        // mIsInit is set before the work so a repeated call returns early.
        if (this.mIsInit)
            return;
        this.mIsInit = true;
        if (this.mActivity == null)
        {
            // With no activity the flag is reset, so a later call can try again.
            this.mIsInit = false;
            return;
        }
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " initAd");
        this.setUserAdEntity();
        this.rewardedAd = MaxRewardedAd.getInstance(getAdUnitId(), this.mActivity);
        this.rewardedAd.setListener(new RewardedAdListener(this));
        this.rewardedAd.setRevenueListener(new AdCallbackHandler(this, 24));
        this.loadAd();
    }

    @Override
    public final boolean isReady(int delay_millis, String sceneId)
    {
        // A show still within its 15 s window blocks; the MAX ad decides otherwise.
        if (this.checkShowEdStatus())
            return false;
        return this.rewardedAd != null && this.rewardedAd.isReady();
    }

    @Override
    public final void loadAd()
    {
        if (this.rewardedAd == null)
            return;
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " load: ");
        this.onLoad();
        this.onLoadBefore();
        this.rewardedAd.loadAd();
    }

    @Override
    public final void onDestroy()
    {
        if (this.rewardedAd != null)
        {
            // Listeners are detached before destroy, and the field is nulled so isReady, loadAd
            // and the posted show all see no ad.
            this.rewardedAd.setListener(null);
            this.rewardedAd.setRevenueListener(null);
            this.rewardedAd.destroy();
            this.rewardedAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void showAd(String mPlaceId)
    {
        try {
            if (this.checkShowEdStatus()) {
                // A show still inside its blocking window gets only CALL_AD_SHOWED, and the stored
                // place id stays as it was.
                cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOWED, this.mType, this.mPlaceId, "", false, null);
                return;
            }
            // An empty argument keeps the previous place id. A null argument throws here and ends
            // in the catch below.
            if (!mPlaceId.isEmpty())
                this.mPlaceId = mPlaceId;
            // From here on the reports carry a place id; a missing one becomes the literal text
            // null.
            if (StringUtil.isNullOrEmpty(this.mPlaceId))
                this.mPlaceId = "null";

            this.onAdShow();
            // Readiness is read once, and that same value drives both the show report and the
            // branch below.
            boolean is_ad_ready = this.isReady();
            cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, this.mType, this.mPlaceId, "", false, null, is_ad_ready);

            if (this.mActivity != null && is_ad_ready) {
                this.onAdShowReady();
                this.mAdStatus = cardgameAdsStatus.Ad_Show;
                // The status and show time are set before the post, so they are in place before
                // MAX is asked to show.
                this.mShowTime = System.currentTimeMillis();
                // The place id is captured now because mPlaceId may change before the posted task
                // runs.
                final String placeId = this.mPlaceId;
                AdManager.getInstance().post(() -> {
                    // The ad is checked again because onDestroy may have cleared it before the
                    // posted task ran.
                    if (this.rewardedAd != null)
                        this.rewardedAd.showAd(placeId);
                });
            }
            else {
                // Reached when there is no activity or the ad is not ready; OnAdShowFailed runs
                // before CALL_FAILED is sent.
                this.OnAdShowFailed();
                cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_FAILED, this.mType, this.mPlaceId, "", true, null);
            }
        }
        catch (Exception e){
            // Every exception, including one from a null place id, is only logged, so no exception
            // leaves showAd.
            cardgameDebug.LogE("card_max", e);
        }
    }
}
