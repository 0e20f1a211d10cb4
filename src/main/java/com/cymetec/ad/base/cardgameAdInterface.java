/*
 * Keeps the load and show state of one ad placement and turns each SDK lifecycle callback into
 * analytics events, status changes and per-type user counters. Subclasses fill in the empty hooks
 * such as initAd, loadAd, isReady, showAd and closeAd. The callbacks such as onAdSdkLoaded,
 * onAdSdkImpression and onAdSdkClose update timing fields, mAdStatus, the shared activity
 * delegate's loaded flag and the UserAdEntity. Load timing depends on onLoadBefore stamping
 * mLoadTime before a load callback arrives, and impression timing depends on onAdShowReady
 * stamping mImpressionTime before the impression callbacks. tryLoadAd schedules loads through the
 * ad base's delayed message, and mIsLoading blocks a second schedule until a load callback clears
 * it. setUserAdEntity has to run before any counting happens, because every note method skips a
 * null entity.
 */
package com.cymetec.ad.base;

import app.util.DeviceInfo;
import app.util.StringUtil;

import app.core.AdManager;

import app.activity.ActivityDelegate;
import app.activity.ViewTask;

import android.app.Activity;
import android.view.MenuItem;

import app.analytics.AdEventKeys;

import com.cymetec.ad.cardgameAdCallback;
import com.cymetec.ad.cardgameAdManager;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.ad.cardgameAdsType;
import com.cymetec.ad.data.cardgameAdAnalytics;
import com.cymetec.ad.data.cardgameAdObject;
import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.ad.data.cardgameAdParamUnit;
import com.cymetec.util.debug.cardgameDebug;

import ads.adapter.AdEventTracker;
import ads.adapter.FirebaseAdapter;

import app.database.AppHelper;

import card.event.EventType;

import tasks.EntityTask;
import tasks.TaskRunnable;

import loaders.EntityLoadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import entity.UserAdEntity;

public class cardgameAdInterface {
    protected Activity mActivity = null;  
    /**
     * Type constant compared against cardgameAdsType values; it selects which branches each
     * lifecycle callback takes.
     */
    public int mType;  
	protected cardgameAdCallback mCallBack = null;
	protected boolean mIsInit = false;  
	protected String mTypeName;  
	/**
	 * Values 2 and 3 turn on the loading view; with 2, a load failure is also handled as a show
	 * failure.
	 */
	public int AutoInit;  
	public cardgameAdParamUnit mParamAd; 
	public cardgameAdParamUnit mParamAd2; 
    /**
     * Counts scheduled loads since the last success; it drives the backoff exponent in tryLoadAd,
     * and a successful load resets it.
     */
    protected int mRetryAttempt = 0;  
	protected cardgameAdBase adBase = null; 
	protected boolean mIsLoaded;    
    /**
     * True from the moment tryLoadAd schedules a load until a load callback or a scheduling error
     * clears it.
     */
    protected boolean mIsLoading;   
	protected String mPlaceId="";  
    protected String mAdUnitId; 
	/**
	 * An Ad_Show status older than 15 seconds is treated as stale by checkShowEdStatus.
	 */
	protected cardgameAdsStatus mAdStatus = cardgameAdsStatus.Ad_None; 
	protected ArrayList<Object> mCacheAd = null;  
    /**
     * Used together with mType to find the config object whose RefreshTime overrides the load
     * delay.
     */
    protected int mIdx=1;   
    /**
     * Delay in milliseconds used when tryLoadAd receives 0 and no config refresh time is set.
     */
    protected long mBaseRefreshTime=10000;  
    /**
     * Stamped in onAdShowReady; impression and impression-failure latency are measured from it.
     */
    private long mImpressionTime;  
    /**
     * A value of 0 means no load is being timed; the load callbacks reset it to 0 after use.
     */
    protected long mLoadTime; 
    protected long mShowTime; 
    protected String mNetworkName="";  
    /**
     * Distinct network names that currently hold a loaded ad; the list is created on first add.
     */
    protected List<String> mLoadedCache;  
    /**
     * Start of the show cooldown, set by updateCd and read by checkCd.
     */
    protected long cdStartTime; 
    /**
     * Static, so it is shared by every ad type; once a check clears it, it stays false for the
     * rest of the process.
     */
    protected static boolean isNewUser  = true; 
    protected boolean isCdReady; 
    protected UserAdEntity mUserAdEntity;
    /**
     * Key sent with the delayed "Load" message so the ad base can route it back to this unit.
     */
    protected String mMapKey; 

	public boolean isReady2() { 
		return false;
	} 

	public void initAd(Activity act, String code) { 
	}  
	public boolean isReady(int cacheTag, String ad_unitId) {
		return false;
	}
	 
	public void showAd(String scene) {
	}  
	/**
	 * Passes only the param's place id on to showAd(String), which does nothing here, so a
	 * subclass must override one of the two.
	 */
	public void showAd(cardgameAdParam param) { 
        showAd(param.mCpPlaceId);
    } 
    @Deprecated
	public void showAd(String scene, int t, int times) {
	}  
	public void showAd() {
	}
	public void closeAd() { 
	}  
	public void closeAd(int adUseType) { 
	}  
	public void reset() {
	}

    public cardgameAdInterface() {
    }
  
    /**
     * The type name is resolved once and is used as the label of every analytics event this unit
     * sends.
     */
    public cardgameAdInterface(Activity act, cardgameAdParamUnit paramAd, int type) { 
		mActivity = act;
		mParamAd = paramAd;
		mType = type;
		mTypeName = cardgameAdManager.getAdTypeName(mType);
	}	 
	 
 
    @Deprecated
    public void OnSdkImpression() { 

        if (mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 
            hideLoadingView();
        } 

    }


    
    public void onDestroy() { 
    }  
 
    public void onLoad() {
		// The current retry count goes into the detail field, so repeated loads can be told apart.
		cardgameAdAnalytics.Analytics( mTypeName, AdEventKeys.AD_LOAD, "", "", "retry attempt:"+mRetryAttempt,-1, -1);
	}
 
    public void onLoadBefore() { 
    	// Must be called before the SDK load starts; onAdSdkLoaded and onAdSdkLoadFailed compute
    	// load time from this stamp.
    	mLoadTime = System.currentTimeMillis();

    	if(mUserAdEntity!=null) { 
            AdManager.getEventManager().pushSimple(EventType.InmobTrackMgr, "LogEvent_Object", mUserAdEntity);
        }
	}
	

    public void hideLoadingView() { 
        // Only units with AutoInit 2 or 3 drive the loading view, and the change is posted to the
        // main executor when an activity is attached.
        if(AutoInit == 2 || AutoInit == 3) {
            ActivityDelegate act = AdManager.getActivityDelegate();
            if (act.getActivity() != null) {
                // 1 dismisses the loading view
                AdManager.getMainExecutor().post(new ViewTask(act, 1)); }

        }
    }

    public void showLoadingView() { 
        if(AutoInit == 2 || AutoInit == 3) {
            ActivityDelegate act = AdManager.getActivityDelegate();
            if (act.getActivity() != null) {
                // 0 shows the loading view
                AdManager.getMainExecutor().post(new ViewTask(act, 0)); }

        }
    }


    public boolean onOptionsItemSelected(MenuItem item) { 
    	return false;
    }
 
    public void onStop() { 
    } 
 
    public void onPause() { 
    }

    public void onResume() { 
    } 
 
    public void initAd() { 
    }
  
    public void loadAd() { 
    } 

    public void OnReloadAd() { 
    }

    public void CheckStatus() { 
    }	
    
    public cardgameAdBase getAdBase() {
		// Lazily fetches the shared "card_ad" adapter and caches it; a null result means the
		// lookup is tried again on the next call.
		if(adBase==null) adBase = AdManager.getAdapterManager().getAd("card_ad");
		return adBase;
	}
    
	public void setCallBack(cardgameAdCallback callBack) {
		mCallBack = callBack;
	}
	 
	public boolean isInit() {
		return mIsInit;
	}
 
	public void onSdkImpressionFailed(String ad_net, String ad_net_re, String mRevenue) { 
        long loadTime = -1;
        // Only full-screen types report a latency, measured from onAdShowReady; for example, ready
        // at 1000 ms and a failure at 1800 ms gives 800. All other types report -1.
        if (mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo || mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic) { 
            loadTime = System.currentTimeMillis()-mImpressionTime;
        } 
        cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_IMPRESSION_FAILED, mPlaceId, ad_net, ad_net_re,-1,loadTime); 

        // A failed interstitial impression is handled like a close: it starts the cooldown,
        // reports display time, clears the loaded flag and marks the status closed.
        if(mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic) { 
            updateCd();
            AdManager.getActivityDelegate().reportDisplayTime(1L);
            AdManager.getActivityDelegate().loaded= false;
            mAdStatus = cardgameAdsStatus.Ad_Close;
        }
        else if(mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 
            AdManager.getActivityDelegate().loaded= false;
            mAdStatus = cardgameAdsStatus.Ad_Close; 
            hideLoadingView();
        } 

    }
	public void onAdShowReadyFailed() { 
	}
	  
	public void onAdShowReady() { 
        // Show start time used by checkShowEdStatus to detect a show that is stuck.
        mShowTime = System.currentTimeMillis();
		cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_SHOW_READY, mPlaceId, "", "",-1, -1); 
        // Only the full-screen types set the delegate's loaded flag, and only they restart the
        // impression clock.
        if (mType == cardgameAdsType.AT_Splash||mType == cardgameAdsType.AT_Interstitial||mType == cardgameAdsType.AT_IntGraphic||mType == cardgameAdsType.AT_RewardVideo||mType == cardgameAdsType.AT_Int_RewardVideo)  {
            mImpressionTime = System.currentTimeMillis();
            AdManager.getActivityDelegate().loaded= true;
        }
	}
	 
 
	public void onAdShow() { 
		cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_SHOW, mPlaceId, "", "",-1, -1); 

        // For rewarded types the loading view stays visible from show until the impression, a
        // failed impression or a failed show hides it.
        if(mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 
            showLoadingView();
        }

 
	}
	 
    public void onAdClose() { 
        cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_CLOSE, mPlaceId, "", "", -1, -1);  
    }
	 

    public void onAdSdkClick(String ad_net) { 
    	cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_CLICK, mPlaceId, ad_net, "",-1, -1);
    	setNoteClick();
	} 

    public void onAdSdkRewarded(String ad_net) { 
        cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_REWARDED, mPlaceId, ad_net, "", -1, -1);  
    }

    public void onAdSdkRevenue(String ad_net, double mRevenue) { 
		cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_REVENUE, mPlaceId, ad_net, "",mRevenue, -1); 
        setNoteRevenue(mRevenue);

	}
    public void onAdSdkLoadFailed(String ad_net, String ad_net_re) { 
        mIsLoading = false;
        long loadTime = -1;
        // Banners never report a load time, and when no stamp is pending the value stays -1;
        // zeroing the stamp means a second callback cannot reuse it.
        if (mType != cardgameAdsType.AT_Banner_Bottom && mType != cardgameAdsType.AT_Banner_Top && mLoadTime != 0) {
            loadTime = System.currentTimeMillis()-mLoadTime;
            mLoadTime = 0;
        }

        cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_LOAD_FAILED, "", "", ad_net, -1, loadTime);


        // With AutoInit 2 a failed load also counts as a failed show, which resets a rewarded
        // unit's status and hides its loading view.
        if (AutoInit == 2) { 
        	OnAdShowFailed();
        }
	} 

    public void onAdSdkLoaded(String ad_net) {
        mIsLoaded = true;
        // A success resets the backoff, so the next tryLoadAd starts again at a 1 s retry delay.
        mRetryAttempt = 0;
        mIsLoading = false;
        long loadTime = -1;
        if (mType != cardgameAdsType.AT_Banner_Bottom && mType != cardgameAdsType.AT_Banner_Top && mLoadTime != 0) {
            loadTime = System.currentTimeMillis()-mLoadTime;
            mLoadTime = 0;
        }

        cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_LOADED, "", ad_net, "", -1, loadTime);
    }

    public void onAdSdkImpression(String ad_net, double mRevenue) { 
        long loadTime = -1;
        if (mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo || mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic) { 
            loadTime = System.currentTimeMillis()-mImpressionTime;
        }
		cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_IMPRESSION, mPlaceId, ad_net, "",-1, loadTime); 

        // The tracker's bufferedTime marks the impression; onAdSdkClose and OnSdkClose later
        // report AD_SHOW_DURATION as the time since this mark.
        if(mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 
            hideLoadingView();
            AdEventTracker inst = AdManager.getEventTracker();
            inst.bufferedTime = System.currentTimeMillis();
            inst.processEventKey(AdEventKeys.IMPRESSION_REVENUE_WITH_LOADING, 1L, 0L, mRevenue);
        }
        else if(mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_Native_Int || mType == cardgameAdsType.AT_IntGraphic) { 
            AdEventTracker inst = AdManager.getEventTracker();
            inst.bufferedTime = System.currentTimeMillis();
            inst.processEventKey(AdEventKeys.IMPRESSION_REVENUE, 1L, 0L, mRevenue);
        }
        // The "impression" track is sent only for plain rewarded video and interstitial, not for
        // the int-reward or graphic variants.
        if(mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Interstitial) { 
            cardgameAdManager.adTrack(mType, mPlaceId, "impression");
        }
        setNoteImpressionNum();
	}	 
 	 
    public boolean isReady() {
    	// Default check with cache tag 1 and an empty unit id; the result depends on how the
    	// subclass overrides isReady(int, String).
    	return isReady(1,"");
    }  

    public boolean loadedAd(int mAdType) { 
    	return false;
    }  
 
    /**
     * Only rewarded types react: their status returns to Ad_None and the loading view is hidden;
     * other types keep their status.
     */
    public void OnAdShowFailed() {
    	if(mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 
    		mAdStatus = cardgameAdsStatus.Ad_None;
            hideLoadingView();
        }
    	
    } 
	
    /**
     * Returns true while a show is under 15 s old; for example, shown at 0 and checked at 10000 ms
     * gives true, while at 16000 ms the status is reset to Ad_None and false is returned.
     */
    public boolean checkShowEdStatus() { 
    	if(mAdStatus==cardgameAdsStatus.Ad_Show) {
            cardgameDebug.LogW(getAdBase().mTagName, cardgameDebug.LogAdType(mType), " can not show interstitial(showing)");
            if((System.currentTimeMillis()-mShowTime)>=15*1000) { 
                mAdStatus=cardgameAdsStatus.Ad_None;
            }
            else { 
                return true; 
            }
    	}
		return false;
	}
 

    // -1 loads at once, 0 uses the base refresh time; other delays get an exponential retry backoff added
    public void tryLoadAd(long delay) { 
		// A load is already scheduled or in flight. Only the load callbacks and a failed
		// scheduling below clear mIsLoading.
		if(mIsLoading) return;
        try{ 
        	long tt_ms = delay;

        	// A delay of -1 skips both the backoff and the config refresh time and schedules the
        	// load at once.
        	if(delay==-1) { 
                tt_ms = 0;
            }
        	else if(delay==0) {
                tt_ms = mBaseRefreshTime;
            }


            if(delay!=-1) {
                // Backoff is 2^min(6, attempts) seconds: 0 attempts gives 1 s, 3 gives 8 s, and 6
                // or more caps at 64 s. For example, delay 0, base 10000 ms, no config refresh
                // and 2 attempts give 10000 + 4000 = 14000 ms.
                long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, mRetryAttempt)));
                cardgameAdObject mAdObject =AdManager.getAdDataManager().getAdObjectByIdx(mType, mIdx);

                if(mAdObject!=null) {
                    if(mAdObject.mAdConfigData!=null) {
                        // The config RefreshTime is in seconds and replaces both the given delay
                        // and the base time; for example, 30 gives 30000 ms before the backoff is
                        // added.
                        if(mAdObject.mAdConfigData.RefreshTime!=0) {
                            tt_ms = 1000L * mAdObject.mAdConfigData.RefreshTime;
                        }
                    }
                }
                tt_ms += retryDelay;
            }
    		// The counter also grows for immediate loads, so repeated -1 calls still count toward
    		// the limit.
    		mRetryAttempt++;
            // On the 11th schedule without a load success nothing is scheduled, and the counter
            // restarts at 0 so a later call can start over.
            if(mRetryAttempt>10) {
                cardgameDebug.LogW(getAdBase().mTagName, cardgameDebug.LogAdType(mType), " TryLoadAd()=>Don't reload if it exceeds 10 times.");
                mRetryAttempt =0;
                return;
            }

    		mIsLoading = true;
            cardgameDebug.LogW(getAdBase().mTagName, cardgameDebug.LogAdType(mType), " TryLoadAd, refreshTime : ", cardgameDebug.LogStr(tt_ms) ,", mRetryAttempt : ",cardgameDebug.LogStr(mRetryAttempt));
    		if(getAdBase() !=null) { 
    			 getAdBase().sendMessageDelayed(mMapKey, "Load", mType, tt_ms);
    		} 
		}
		catch(Exception ex) { 
			// Nothing was scheduled, so a later call may try again.
			mIsLoading = false;
			cardgameDebug.LogE("card_ad", "TryLoadAd()=> " + ex.getMessage()); 
		}

	}
	 
	 
	@Deprecated
	public void OnAdLoaded() { 
		// Same state reset as onAdSdkLoaded, but with no analytics event and no load time.
		mIsLoaded = true; 
		mRetryAttempt = 0; 
        mIsLoading = false;
	}

  
    @Deprecated
	public void OnAdLoadFailed() { 

         mIsLoading = false;
        if (AutoInit == 2) { 
        	OnAdShowFailed();
        }
	} 
 
	public String getPlaceId() {
		return mPlaceId;
	}
	 
	public String PlaceId() {
		return mPlaceId;
	}
 
	public String getAdUnitId() {
		// A null or empty unit id falls back to the configured param value, and the result is kept
		// for later calls.
		if(StringUtil.isNullOrEmpty(mAdUnitId)) {
			mAdUnitId = mParamAd.Value; 
		}
		return mAdUnitId;
	}
	 	 
 
	public cardgameAdsStatus getAdStatus() {
		return mAdStatus;
	}
	 

	public void setAdStatus(cardgameAdsStatus adsStatus) {
		this.mAdStatus = adsStatus;
	}
	 	 

	public boolean isSetCallBack() {
		return mCallBack!=null;
	}
	 
	public void SetIdx(int idx) {
		mIdx = idx;
	}
	public void SetMapKey(String key) {
		mMapKey = key;
	}
	 

 
	public void addCacheCount(String ad_net) { 
		// Behaves like a set: adding a network twice leaves the count unchanged.
		if(mLoadedCache==null) mLoadedCache = new ArrayList<String>(); 
		if(!mLoadedCache.contains(ad_net)) mLoadedCache.add(ad_net);
	} 
	 
	public void removeCacheCount(String ad_net) { 
		if(mLoadedCache!=null) { 
			// Removing a network that is not in the list, or before the list exists, has no
			// effect.
			if(mLoadedCache.contains(ad_net)) 	mLoadedCache.remove(ad_net);
		}
	}
	
	public int getCacheCount() {
		if(mLoadedCache==null) return 0;
		return mLoadedCache.size();
	}
	
    public void setNoteImpressionNum() { 
        if(mUserAdEntity!=null) { 
            mUserAdEntity.impressionCount++;
        }
    }

    public void setNoteClick() { 
        if(mUserAdEntity!=null) { 
            mUserAdEntity.clickCount++;
        }
    }

    public void setNoteClose() { 
        if(mUserAdEntity!=null) { 
            mUserAdEntity.closeCount++;
            AppHelper appHelper = AdManager.getDatabase();
            UserAdEntity userAdEntity =mUserAdEntity;
            // The close count is saved by an EntityTask run on the database executor, so the
            // caller does not wait for the write.
            ExecutorService executor = (ExecutorService)appHelper.first;
            EntityTask ad_Entity = new EntityTask(20, appHelper, userAdEntity);
            TaskRunnable ADThread = new TaskRunnable(ad_Entity, 9);
            executor.execute(ADThread);
        }
    }

    /**
     * Submits the per-type entity load and blocks the calling thread on the Future until it
     * finishes; an interruption or task failure is rethrown as a RuntimeException.
     */
    public void setUserAdEntity() { 
        AppHelper appHelper = AdManager.getDatabase();
        ExecutorService executorService = (ExecutorService)appHelper.first;
        EntityLoadTask loadAdTask = new EntityLoadTask(appHelper, mType, 1);
        Future<?> futureAd = executorService.submit(loadAdTask);
        try {
            mUserAdEntity = (UserAdEntity) futureAd.get();

        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException("Database operation failed", e);
        }
    }

    // Tracks the last and total revenue, and sums the revenue of the first impressions separately
    public void setNoteRevenue(double mRevenue) { 
        if(mUserAdEntity!=null) { 


            mUserAdEntity.lastRevenue = mRevenue;
            mUserAdEntity.totalRevenue = mUserAdEntity.totalRevenue+mRevenue;
            // Revenue is added while the count is at most 5, so a count starting at 0 collects six
            // values before the sum stops growing.
            if(mUserAdEntity.firstRevenueCount<=5) { 
                mUserAdEntity.firstRevenueSum = mUserAdEntity.firstRevenueSum+mRevenue;
                mUserAdEntity.firstRevenueCount++;
            }
        }

    }


    public void updateCd() { 
        // Restarts the cooldown; checkCd returns false until the configured cooldown seconds have
        // passed since this moment.
        cdStartTime = System.currentTimeMillis();
        isCdReady=false;
    }

    public void onAdSdkClose(String ad_net) { 
        onAdSdkClose(ad_net, false);
    }

    public void onAdSdkClose(String ad_net, boolean isSdkCall) { 
        cardgameAdAnalytics.Analytics(mTypeName, AdEventKeys.AD_SDK_CLOSE, mPlaceId, ad_net, "", -1, -1);
        // A splash close only starts the cooldown, clears the loaded flag, closes the status and
        // counts the close; display time, ad data and duration apply to interstitial and rewarded
        // types only.
        if(mType == cardgameAdsType.AT_Splash || mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic || mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 
            updateCd();
            AdManager.getActivityDelegate().loaded= false;
            if(mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic|| mType == cardgameAdsType.AT_RewardVideo|| mType == cardgameAdsType.AT_Int_RewardVideo) { 
                if(mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic) {
                    AdManager.getActivityDelegate().reportDisplayTime(1L);
                }
                AdManager.getAdDataManager().noteAdData(mType, mPlaceId);

                AdEventTracker tracker = AdManager.getEventTracker();
                long currentTime = System.currentTimeMillis();
                tracker.processEventKey(AdEventKeys.AD_SHOW_DURATION, currentTime-tracker.bufferedTime, 0L, 0.0);
            }

            mAdStatus = cardgameAdsStatus.Ad_Close; 
            // The "end" track is sent only when the SDK itself reports the close of a plain
            // rewarded video.
            if(isSdkCall==true&&mType == cardgameAdsType.AT_RewardVideo) {
                cardgameAdManager.adTrack(mType, mPlaceId, "end");
            }
            setNoteClose();
        }
    }

    /**
     * Unlike onAdSdkClose, this sends no analytics event, starts no cooldown, counts no close, and
     * leaves a splash unit's status unchanged.
     */
    public void OnSdkClose() { 
        if(mType == cardgameAdsType.AT_Splash || mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic || mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 

            AdManager.getActivityDelegate().loaded= false;
            if(mType == cardgameAdsType.AT_Interstitial  || mType == cardgameAdsType.AT_IntGraphic|| mType == cardgameAdsType.AT_RewardVideo|| mType == cardgameAdsType.AT_Int_RewardVideo) { 
                if(mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic) {
                    AdManager.getActivityDelegate().reportDisplayTime(1L);
                }

                mAdStatus = cardgameAdsStatus.Ad_Close;
                AdManager.getAdDataManager().noteAdData(mType, mPlaceId);

                AdEventTracker tracker = AdManager.getEventTracker();
                long currentTime = System.currentTimeMillis();
                tracker.processEventKey(AdEventKeys.AD_SHOW_DURATION, currentTime-tracker.bufferedTime, 0L, 0.0);
            }
        }
    }

	public boolean checkCd() { 
        // A place id flagged by checkRemoteAd skips the cooldown. Otherwise, with a 30 s remote
        // value, readiness turns true once more than 30000 ms have passed since updateCd, and it
        // stays true until updateCd runs again.
        if (AdManager.getAdDataManager().checkRemoteAd(mPlaceId)) return true; 
        if (!isCdReady) { 
            long newTime = System.currentTimeMillis();
            double cdTime = FirebaseAdapter.getRemoteDouble(AdEventKeys.AD_COOLDOWN_SECONDS);
            double diff = (double)(newTime- cdStartTime);
            if(diff>cdTime*1000) { 
                isCdReady=true;
            }
        } 
        return isCdReady;
    }

    
    public boolean checkNewUser() { 
        // A place id flagged by checkRemoteAd is never treated as a new user. Otherwise the user
        // stops being new once the time since the stored first launch exceeds the remote seconds
        // value.
        if (AdManager.getAdDataManager().checkRemoteAd(mPlaceId)) return false; 
        if (isNewUser) {
            double newUserTime = FirebaseAdapter.getRemoteDouble(AdEventKeys.NEW_USER_SECONDS);
            long oldTime = DeviceInfo.getLongPref(AdEventKeys.FIRST_LAUNCH_TIME);
            double diff = (double)(System.currentTimeMillis()-oldTime);
            if(diff>newUserTime*1000) { 
                isNewUser=false;
            }
        } 
        return isNewUser;
    } 
    
    @Deprecated
    public void OnAdShowing() { 
        if(mType == cardgameAdsType.AT_Splash || mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic || mType == cardgameAdsType.AT_RewardVideo || mType == cardgameAdsType.AT_Int_RewardVideo) { 
            AdManager.getActivityDelegate().loaded= true;
        }
    }

    @Deprecated
    public void OnAdShowingBefore() { 
        // Shows the loading view for rewarded types, like onAdShow, but sends no analytics.
        if(mType == cardgameAdsType.AT_RewardVideo||mType == cardgameAdsType.AT_Int_RewardVideo) { 
            showLoadingView();
        }
    }

    @Deprecated
    public void OnSdkImpressionFailed() { 
        // Same state changes as onSdkImpressionFailed, but without starting the cooldown or
        // sending analytics.
        if(mType == cardgameAdsType.AT_Interstitial || mType == cardgameAdsType.AT_IntGraphic) { 
            AdManager.getActivityDelegate().reportDisplayTime(1L);
            AdManager.getActivityDelegate().loaded= false;
            mAdStatus = cardgameAdsStatus.Ad_Close;
        }
        else if(mType == cardgameAdsType.AT_RewardVideo||mType == cardgameAdsType.AT_Int_RewardVideo) { 
            AdManager.getActivityDelegate().loaded= false;
            mAdStatus = cardgameAdsStatus.Ad_Close; 
            hideLoadingView();
        } 
    }



}
