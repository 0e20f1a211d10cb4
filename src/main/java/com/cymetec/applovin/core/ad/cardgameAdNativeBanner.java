/*
 * Shows a native ad as a banner strip using top and bottom containers. initAd creates the loader
 * with its listeners, picks two different views for AT_Banner_Native or one shared view for other
 * types, sets their heights from DeviceInfo.getResourceInteger in dp with two extra dp on top,
 * hides the top view and starts loading. The loader loads without a target view; adView being
 * non-null marks a loaded view. showAd(String) shows when loaded and otherwise passes itself to
 * the manager's changeScene; showing and hiding run as NativeBannerShowTask jobs posted to
 * AdManager.
 */
package com.cymetec.applovin.core.ad;

import app.util.DeviceInfo;
import app.util.StringUtil;

import app.core.AdManager;

import app.ads.callback.AdCallbackHandler;

import app.ads.NativeAdListener;
import app.ads.NativeBannerShowTask;
import com.cymetec.ad.base.cardgameAdInterface;

import android.app.Activity;
import com.lantafen.battle.queen.duel.pretty.R;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.cardgameAdsType;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;

/**
 * Native元素广告位
 */

public class cardgameAdNativeBanner extends cardgameAdInterface
{
    public MaxNativeAdView adView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd loadedAd;
    /**
     * Starts at Ad_Show in the constructor so that the first loadAd passes the no-reload check.
     */
    public cardgameAdsStatus adStatus;
    public ViewGroup topContainer, bottomContainer;

    public cardgameAdNativeBanner(Activity activity, cardgameAdParamUnit paramAdEntity, int type)
    {
        super(activity, paramAdEntity, type);
        this.adStatus = cardgameAdsStatus.Ad_Show;
    }
    @Override
    public final boolean isReady(int delay_millis, String sceneId)
    {
        return this.mIsLoaded;
    }
    /* 加载 */
    @Override
    public final void loadAd()
    {
        // The reload is skipped only when the status is not failed, a view exists and the status
        // is not Ad_Show.
        if (this.adStatus != cardgameAdsStatus.Ad_Failed && this.adView != null && this.adStatus != cardgameAdsStatus.Ad_Show){
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " loadAd: No need to reload.");
            this.mIsLoading = false;
            return;
        }

        if (this.adStatus != cardgameAdsStatus.Ad_Failed)
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " loadAd:", cardgameDebug.LogAdStatus(this.adStatus));
        // Only the top container is required before loading.
        if (this.mActivity != null && this.topContainer != null)
        {
            this.adStatus = cardgameAdsStatus.Ad_None;
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " loadAd:");
            this.onLoad();
            this.onLoadBefore();
            // No view is passed here, unlike the other native placement.
            this.nativeAdLoader.loadAd();
        }
    }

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
        this.nativeAdLoader = new MaxNativeAdLoader(getAdUnitId(), this.mActivity);
        this.nativeAdLoader.setNativeAdListener(new NativeAdListener(this, 1));
        this.nativeAdLoader.setRevenueListener(new AdCallbackHandler(this, 23));

        if (this.mType == cardgameAdsType.AT_Banner_Native)
        {
            this.topContainer = this.mActivity.findViewById(R.id.native_ad_container_2);
            this.bottomContainer = this.mActivity.findViewById(R.id.native_ad_container_2V);
        }
        else
            this.bottomContainer = this.topContainer = this.mActivity.findViewById(R.id.banner_fb);

        // dp to px with the cached display metrics, rounded
        ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) this.topContainer.getLayoutParams();
        // For example, with a value of 50 at density 3.0 the top becomes 52 × 3 + 0.5 = 156.5,
        // truncated to 156 px, and the bottom becomes 150 px.
        float topHeight = DeviceInfo.getResourceInteger() + 2;
        // The display metrics are cached in DeviceInfo on first use and shared with the other
        // placements.
        if (DeviceInfo.displayMetrics == null)
            DeviceInfo.displayMetrics = this.mActivity.getResources().getDisplayMetrics();
        topParams.height = (int) (DeviceInfo.displayMetrics.density * topHeight + 0.5F);
        ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) this.bottomContainer.getLayoutParams();
        float bottomHeight = DeviceInfo.getResourceInteger();
        if (DeviceInfo.displayMetrics == null)
            DeviceInfo.displayMetrics = this.mActivity.getResources().getDisplayMetrics();
        bottomParams.height = (int) (DeviceInfo.displayMetrics.density * bottomHeight + 0.5F);
        // Only the top container is hidden here.
        if (this.topContainer != null)
            this.topContainer.setVisibility(View.GONE);

        this.loadAd();
    }
    @Override
    public final void showAd(String sceneId)
    {
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show)
            return;

        if (!sceneId.isEmpty())
            this.mPlaceId = sceneId;
        if (StringUtil.isNullOrEmpty(this.mPlaceId))
            this.mPlaceId = "null";

        this.mAdStatus = cardgameAdsStatus.Ad_Ready;
        this.onAdShow();
        if (this.mIsLoaded)
            this.showAd();
        else {
            // When not loaded, the status stays Ad_Ready and the manager's changeScene is called
            // with this placement.
            cardgameApplovinMaxMgr.getInstance().changeScene(this);
        }
    }

    @Override
    public final void showAd()
    {
        adStatus = cardgameAdsStatus.Ad_Show;
        this.mAdStatus = cardgameAdsStatus.Ad_Show;
        this.onAdShowReady();

        // The status is set to Ad_Show before these checks, so a missing view still counts as
        // shown.
        if (this.mActivity == null || this.topContainer == null || this.adView == null)
            return;

        AdManager.getInstance().post(new NativeBannerShowTask(this, 0));
    }

    @Override
    public final void closeAd()
    {
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show)
        {
            this.onAdClose();
            // The hide job is posted only when both containers exist; the status always ends as
            // Ad_Close.
            if (this.topContainer != null && this.bottomContainer != null)
                AdManager.getInstance().post(new NativeBannerShowTask(this, 1));

        }
        this.mAdStatus = cardgameAdsStatus.Ad_Close;
    }
    @Override
    public final void onDestroy()
    {
        if (this.loadedAd != null)
        {
            this.nativeAdLoader.destroy(loadedAd);
            this.loadedAd = null;
        }
        if (this.topContainer != null)
            this.topContainer.setVisibility(View.GONE);
        // Clearing adView means the next loadAd requests a new ad.
        this.adView = null;
    }

}
