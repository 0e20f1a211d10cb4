/*
 * Shows an AppLovin MAX banner inside views looked up from the activity layout. initAd builds the
 * MaxAdView, attaches the listeners, chooses the containers by banner type and orientation, sizes
 * them to the adaptive banner height, hides them, stops auto refresh and starts the first load.
 * showAd(String) records the placement, reports the show call with its readiness, and when loaded
 * posts a show task to AdManager. closeAd, onPause and onStop post the hide task, and onResume
 * posts the show again. mAdStatus is the shared state that decides which of these calls act, and
 * loads and shows do nothing until initAd has created maxAdView.
 */
package com.cymetec.applovin.core.ad;

import app.util.StringUtil;

import app.core.AdManager;

import callback.AppCallback;

import app.ads.callback.AdCallbackHandler;

import com.cymetec.ad.base.cardgameAdInterface;
import app.ads.BannerAdListener;
import app.ads.BannerShowHideTask;

import android.app.Activity;
import com.lantafen.battle.queen.duel.pretty.R;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.cardgameAdsType;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.applovin.core.cardgameApplovinMaxMgr;
import com.cymetec.util.debug.cardgameDebug;

import java.lang.reflect.InvocationTargetException;

import callback.AdCallType;

/**
 * MAX banner placed into views found in the activity layout. Type 2 picks the landscape or
 * portrait pair of containers by the current orientation. Type 1 uses one view as both container
 * and adViewContainer.
 */
public class cardgameAdBanner extends cardgameAdInterface
{
    /**
     * Created in initAd and set back to null in onDestroy; loadAd and showAd return early while it
     * is null.
     */
    public MaxAdView maxAdView;
    /**
     * Outer view whose visibility is toggled; for the bottom type it is a different view from
     * adViewContainer, for the top type it is the same one.
     */
    public ViewGroup container;
    public ViewGroup adViewContainer;
    /**
     * Created on the first adapter load and reused for every later one.
     */
    public AppCallback loadCallback;

    @Override
    public final void showAd(String sceneId)
    {
        // Initialization is only queued here with zero delay, so this call goes on with whatever
        // isReady reports at this moment.
        if (AutoInit == 2 && !mIsInit)
            cardgameApplovinMaxMgr.getInstance().sendMessageDelayed(mMapKey, "Init", mType, 0L);
        // sceneId must not be null; an empty string keeps the previous placement id, and with none
        // set the placement becomes the literal "null".
        if (!sceneId.isEmpty())
            this.mPlaceId = sceneId;
        if (StringUtil.isNullOrEmpty(this.mPlaceId))
            this.mPlaceId = "null";

        // The status stays Ad_Ready when the banner is not loaded, so closeAd, onPause and onStop
        // treat it as not shown.
        this.mAdStatus = cardgameAdsStatus.Ad_Ready;
        this.onAdShow();
        boolean is_ad_ready = this.isReady();
        cardgameApplovinMaxMgr.AddListener(AdCallType.CALL_AD_SHOW, this.mType, this.mPlaceId, "", false, null, is_ad_ready);

        if (is_ad_ready){
            this.onAdShowReady();
            this.showAd();
        }
    }

    /* 显示Banner */
    @Override
    public final void showAd()
    {
        // The status becomes Ad_Show even when the early return below fires, so onResume will try
        // to show again later.
        this.mAdStatus = cardgameAdsStatus.Ad_Show;
        if (this.mActivity == null || this.container == null || this.maxAdView == null)
            return;

        // Showing runs as a posted task instead of inline; hideBanner posts the same task type
        // with 1.
        AdManager.getInstance().post(new BannerShowHideTask(this, 0));
    }

    public cardgameAdBanner(Activity activity, cardgameAdParamUnit paramAdEntity, int type)
    {
        super(activity, paramAdEntity, type);

    }

    // 关闭广告
    @Override
    public final void closeAd(){
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show){
            this.onAdClose();
            this.hideBanner();
        }
        // The status always ends as Ad_Close, so a later onResume does not show the banner again.
        this.mAdStatus = cardgameAdsStatus.Ad_Close;
    }
    /* 隐藏Banner*/
    public final void hideBanner(){
        if (this.mActivity != null && container != null){
            // The hide task is posted only while the ad view is visible, so repeated hides post
            // nothing more.
            if (null != maxAdView && maxAdView.getVisibility() == View.VISIBLE)
                AdManager.getInstance().post(new BannerShowHideTask(this, 1));
        }
    }
    /* 该函数用于初始化停止自动刷新banner */
    public final void disableAutoRefresh(){
        if (maxAdView != null){
            // Called from initAd once the view is attached, so the banner does not refresh by
            // itself and new ads come only from loadAd.
            maxAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            maxAdView.stopAutoRefresh();
        }

    }
    /* 初始化*/
    @Override
    public final void initAd()
    {
        if (this.mIsInit){
            return;
        }
        // The flag is set first and cleared again when there is no activity, so a later call can
        // retry initialization.
        this.mIsInit = true;

        if (this.mActivity == null)
        {
            this.mIsInit = false;
            return;
        }

        cardgameDebug.LogD("card_max", cardgameDebug.LogAdType(this.mType), " initAd");
        this.maxAdView = new MaxAdView(getAdUnitId(), this.mActivity.getApplicationContext());
        this.maxAdView.setListener(new BannerAdListener(this));
        this.maxAdView.setRevenueListener(new AdCallbackHandler(this, 21));
        int orientation = this.mActivity.getResources().getConfiguration().orientation;
        // For the bottom type an orientation that is neither landscape nor portrait leaves both
        // containers null; the sizing step below then throws inside the try, is logged, and loadAd
        // still runs with the view unattached.
        if (this.mType == cardgameAdsType.AT_Banner_Bottom)
        {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                this.container = this.mActivity.findViewById(R.id.adLayout);
                this.adViewContainer = this.mActivity.findViewById(R.id.ad_view_container);
            }
            else if (orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                this.container = this.mActivity.findViewById(R.id.adLayout_V);
                this.adViewContainer = this.mActivity.findViewById(R.id.ad_view_container_V);
            }
        }
        else if (this.mType == cardgameAdsType.AT_Banner_Top)
        {
            this.container = this.adViewContainer = this.mActivity.findViewById(R.id.ad_view_container_1);
        }
        try{
            // The adaptive height in dp is converted to pixels. For example, 50 dp at density 3.0
            // gives 150 px for the ad view and 154 px for the outer container.
            int height = MaxAdFormat.BANNER.getAdaptiveSize(this.mActivity).getHeight();
            int heightPx = (int) AppLovinSdkUtils.dpToPx(this.mActivity.getApplicationContext(), height);
            this.maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
            this.maxAdView.setExtraParameter("adaptive_banner", "true");
            this.container.getLayoutParams().height = heightPx + 4;
            this.adViewContainer.getLayoutParams().height = heightPx;
            this.adViewContainer.addView(this.maxAdView);
            // Both the container and the ad view start hidden until the posted show task runs.
            this.container.setVisibility(View.GONE);
            this.maxAdView.setVisibility(View.GONE);
            this.disableAutoRefresh();
        }
        catch (Exception exception){
            cardgameDebug.LogE("card_max", exception);
        }
        /* 加载 */
        this.loadAd();

    }
    @Override
    public final boolean isReady(int delay_millis, String sceneId) {
        // Both arguments are ignored; readiness is only the loaded flag.
        return this.mIsLoaded;
    }
    /* 加载Banner */
    @Override
    public final void loadAd()
    {
        if (this.maxAdView == null)
            return;
        this.onLoad();
        // When amazonAdapter exists, every load goes through it with mParamAd2.Value and one
        // reused AppCallback(25). maxAdView.loadAd is not called directly here.
        if (cardgameApplovinMaxMgr.getInstance().amazonAdapter != null){
            String adUnitId = this.mParamAd2.Value;
            if (this.loadCallback == null)
                this.loadCallback = new AppCallback(25);
            cardgameApplovinMaxMgr.getInstance().amazonAdapter.loadBanner(adUnitId, this.loadCallback);
        }else {
            this.maxAdView.loadAd();
        }
    }

    /*  不需要使用过的广告时，需调用Destroy。释放不再使用过的横幅广告 */
    @Override
    public final void onDestroy()
    {
        if (this.maxAdView != null) {
            // The view is detached from its parent before it is torn down.
            ViewParent parent = this.maxAdView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.maxAdView);
            }

            /* BannerView destroy */
            int childCount = this.maxAdView.getChildCount();
            try
            {
                // The class is looked up by name, so when that SDK is absent only the logged
                // ClassNotFoundException results and the rest of the teardown still runs.
                Class<?> BannerViewClz = Class.forName("com.unity3d.services.banners.BannerView");
                for(int i = 0; i < childCount; i++)
                {
                    // Logged once per child, before the instance check.
                    cardgameDebug.LogW("card_max", "BannerView");
                    if (BannerViewClz.isInstance(this.maxAdView.getChildAt(i)))
                    {
                        BannerViewClz.getDeclaredMethod("destroy").invoke(this.maxAdView.getChildAt(i));
                    }
                }
            }
            catch (ClassNotFoundException e)
            {
                cardgameDebug.LogE("card_max", e);
            }
            catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e)
            {
                cardgameDebug.LogW("card_max", e.getMessage());
            }

            // Listeners are cleared before destroy so no callbacks reach this object afterwards.
            this.maxAdView.setRevenueListener(null);
            this.maxAdView.setListener(null);
            this.maxAdView.destroy();
            this.maxAdView = null;
            // The container stays null when init found none for this type or orientation.
            if (this.container != null) {
                this.container.removeAllViews();
            }
        }
        // The base teardown runs even when maxAdView was already null.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pause and stop only hide the view and leave mAdStatus at Ad_Show, which is what lets
        // onResume show it again.
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show) {
            this.hideBanner();
        }
    }

    @Override
    public final void onResume() {
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show) {
            this.showAd();
        }
    }

    @Override
    public final void onStop() {
        if (this.mAdStatus == cardgameAdsStatus.Ad_Show) {
            this.hideBanner();
        }
    }

}
