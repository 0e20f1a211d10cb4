/*
 * Shows a MAX native ad in one layout container at a position and size given by the caller. initAd
 * creates the MaxNativeAdLoader with its listener and revenue handler, binds a custom layout into
 * one reusable MaxNativeAdView and starts loading. Two statuses work side by side: adStatus
 * follows the load cycle and mAdStatus follows visibility. showAd(cardgameAdParam) moves and
 * resizes the container, then showAd(String) records the placement and shows once loaded; showing,
 * hiding and resizing run as NativeAdShowTask jobs posted to AdManager. onDestroy releases the
 * loaded ad and is also called by loadAd before each new request.
 */
package com.cymetec.applovin.core.ad;

import app.util.DeviceInfo;
import app.util.StringUtil;

import app.core.AdManager;

import app.ads.callback.AdCallbackHandler;

import app.ads.NativeAdListener;
import app.ads.NativeAdShowTask;
import com.cymetec.ad.base.cardgameAdInterface;

import android.app.Activity;
import com.lantafen.battle.queen.duel.pretty.R;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.util.debug.cardgameDebug;

public class cardgameAdNative extends cardgameAdInterface
{
    public MaxNativeAdView adView;
    public MaxNativeAdView loadedAdView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd loadedAd;
    /**
     * Separate from mAdStatus; it starts at Ad_Show in the constructor so that the first loadAd
     * passes the no-reload check.
     */
    public cardgameAdsStatus adStatus;

    public ViewGroup container;
    /**
     * Last position applied to the container; both start at 0, so a request for (0, 0) skips setX
     * and setY.
     */
    public int posX, posY;
    /**
     * Last pixel size applied to the container; the resize task is posted only when it changes.
     */
    public int adWidth, adHeight;

    public cardgameAdNative(Activity activity, cardgameAdParamUnit paramAdEntity, int type)
    {
        super(activity, paramAdEntity, type);
        this.adStatus = cardgameAdsStatus.Ad_Show;
    }

    @Override
    public final boolean isReady(int delay_millis, String sceneId)
    {
        return this.mIsLoaded;
    }

    @Override
    public final void loadAd()
    {
        // The reload is skipped only when all three hold: the status is not failed, a loaded view
        // exists and the status is not Ad_Show.
        if (this.adStatus != cardgameAdsStatus.Ad_Failed && this.loadedAdView != null){
            if (this.adStatus != cardgameAdsStatus.Ad_Show){
                cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " loadAd: No need to reload.");
                this.mIsLoading = false;
                return;
            }
        }

        if (this.adStatus != cardgameAdsStatus.Ad_Failed)
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " loadAd:" + this.adStatus);
        // Without an activity or a container nothing happens and adStatus keeps its value.
        if (this.mActivity != null && this.container != null)
        {
            this.adStatus = cardgameAdsStatus.Ad_None;
            cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " loadAd:");

            this.onLoad();
            // Releases the previous loaded ad, hides the container and drops loadedAdView before
            // the new request.
            this.onDestroy();
            this.onLoadBefore();

            // The loader renders into the single view built in initAd.
            this.nativeAdLoader.loadAd(this.adView);
        }
    }

    @Override
    public final void initAd()
    {
        if (mIsInit)
            return;

        mIsInit = true;

        if (this.mActivity == null)
        {
            mIsInit = false;
            return;
        }
        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " initAd");
        this.nativeAdLoader = new MaxNativeAdLoader(getAdUnitId(), this.mActivity);
        this.nativeAdLoader.setNativeAdListener(new NativeAdListener(this, 0));
        this.nativeAdLoader.setRevenueListener(new AdCallbackHandler(this, 22));
        // Stays null when the layout lacks this view, and loadAd then does nothing.
        this.container = this.mActivity.findViewById(R.id.ad_fb);
        /* Create a native ad view */
        MaxNativeAdViewBinder vAdBinder = new MaxNativeAdViewBinder.Builder(R.layout.custom_native_ad_view_1)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.cl_options_view)
                .setStarRatingContentViewGroupId(R.id.rating_view)
                .setCallToActionButtonId(R.id.cta_button).build();
        this.adView = new MaxNativeAdView(vAdBinder, this.mActivity);


        /* Load Ad */
        this.loadAd();
    }

    @Override
    public final void onDestroy()
    {
        if (this.loadedAd != null) {
            // The ad is released through the loader that produced it.
            this.nativeAdLoader.destroy(loadedAd);
            this.loadedAd = null;
        }
        if (this.container != null)
            this.container.setVisibility(View.GONE);
        this.loadedAdView = null;
    }

    @Override
    public final void showAd(cardgameAdParam params){
        if (this.posX != params.mPosX || this.posY != params.mPosY){
            this.posX = params.mPosX;
            this.posY = params.mPosY;
            this.container.setX(params.mPosX);
            this.container.setY(params.mPosY);
        }
        // Zero width or height falls back to 260 by 240 dp, written back into the caller's params.
        if (params.mWidth == 0){
            params.mWidth = 260;
        }
        if (params.mHeight == 0){
            params.mHeight = 240;
        }
        // dp to px with the cached display metrics
        if (DeviceInfo.displayMetrics == null)
            DeviceInfo.displayMetrics = this.mActivity.getResources().getDisplayMetrics();
        // For example, at density 2.75 the default 260 by 240 dp becomes 715 by 660 px.
        int adW = Math.round(DeviceInfo.displayMetrics.density * (float) params.mWidth);
        int adH = Math.round(DeviceInfo.displayMetrics.density * (float) params.mHeight);
        if ((this.adWidth != adW) || (this.adHeight != adH)) {
            this.adWidth = adW;
            this.adHeight = adH;
            this.container.getLayoutParams().width = this.adWidth;
            this.container.getLayoutParams().height = this.adHeight;
            // The resize job uses task code 2 and is posted only when the pixel size changed.
            AdManager.getInstance().post(new NativeAdShowTask(this, 2));
        }
        this.showAd(params.mCpPlaceId);

    }

    @Override
    public final void showAd(String sceneId)
    {
        // Already shown: returns without taking the new placement.
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show)
            return;

        if (!sceneId.isEmpty())
            this.mPlaceId = sceneId;
        if (StringUtil.isNullOrEmpty(this.mPlaceId))
            this.mPlaceId = "null";

        this.mAdStatus = cardgameAdsStatus.Ad_Ready;
        this.onAdShow();
        // When not loaded, the status stays Ad_Ready and nothing is posted.
        if (this.mIsLoaded)
            this.showAd();
    }

    @Override
    public final void showAd()
    {
        // Both statuses become Ad_Show and onAdShowReady fires before the null checks below, so a
        // missing view still counts as shown, and the next loadAd will reload.
        adStatus = cardgameAdsStatus.Ad_Show;
        this.mAdStatus = cardgameAdsStatus.Ad_Show;
        this.onAdShowReady();

        if (this.mActivity == null || this.container == null || this.loadedAdView == null)
            return;

        AdManager.getInstance().post(new NativeAdShowTask(this, 0));
    }

    @Override
    public final void closeAd()
    {
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show)
        {
            this.onAdClose();
            if (this.container != null)
                AdManager.getInstance().post(new NativeAdShowTask(this, 1));

        }
        this.mAdStatus = cardgameAdsStatus.Ad_Close;
    }

}
