/*
 * Decides, when the app returns to the foreground, whether to show an open-splash ad or schedule
 * an interstitial. onPause records a timestamp and raises pendingAdCheck unless the delegate
 * reports loaded. onResume uses the time away to gate the ad against a remote interval. It then
 * lets the delegate's settings react and clears the flag, so each counted pause leads to at most
 * one check.
 */
package com.cymetec.activity;

import app.util.DeviceInfo;

import app.core.AdManager;

import app.activity.ActivityDelegate;

import app.activity.ViewTask;

import app.ads.AdHandler;

import app.ads.TaskScheduler;

import ads.adapter.FirebaseAdapter;

import settings.AdSettings;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AdEventKeys;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.cymetec.ad.cardgameAdsType;
import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.util.debug.cardgameDebug;

public class cardgameActivityLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Epoch milliseconds of the last counted pause. It is 0 when no check is pending.
     */
    public long pauseTimeMillis = 0;
    public boolean pendingAdCheck = false;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        cardgameDebug.LogD("card_common", "cardgameActivityLifecycleObserver onDestroy");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        cardgameDebug.LogD("card_common", "cardgameActivityLifecycleObserver onStart");
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        cardgameDebug.LogD("card_common", "cardgameActivityLifecycleObserver onResume");
        // A resume with no counted pause before it skips every ad decision. First launch is one
        // example.
        if (pendingAdCheck) {
            long pauseTime = System.currentTimeMillis() - pauseTimeMillis;
            ActivityDelegate delegate = AdManager.getActivityDelegate();

            SharedPreferences preferences = DeviceInfo.getPrefs();
            // Missing prefs count as ad blocking off.
            boolean adBlockingOn = preferences != null ? preferences.getBoolean("AdBlocking", false) : false;
            if (adBlockingOn)
                cardgameDebug.LogD("card_common", "Check the ad removal status.");
            else if (AdManager.getAdapterRegistry().getAdapter("card_ad") != null) {
                if (delegate.trackingEnabled && !delegate.isFB) {
                    if (AdManager.getConfig().getOtherBool("lib_ad_open_splash")) {
                        // Remote interval is in seconds; 1 second when unset
                        double interval = FirebaseAdapter.getRemoteDouble(AdEventKeys.splashIntervalKey);
                        // The remote interval is in seconds and becomes milliseconds here. An
                        // interval of 2.5 gives 2500 ms, and 0 falls back to 1000 ms. Paused at
                        // 10,000 and resumed at 13,500 means 3,500 ms away, which is at least
                        // 2500, so the ad is requested.
                        if (pauseTime >= (interval != 0.0 ? (long) (interval * 1000.0) : 1000L)) {
                            cardgameAdParam psParam = cardgameAdParam.Create();
                            psParam.mCpPlaceId = AdManager.getConfig().getOtherString("lib_ad_splash_place_id");
                            psParam.mType = cardgameAdsType.AT_Splash;
                            psParam.mValue = 0;
                            // When showConfigAd returns false, the delegate is told a display time
                            // of 500 ms.
                            if (!AdManager.getAdService().showConfigAd(psParam)) {
                                delegate.reportDisplayTime(500L);
                            }
                            // Called whether or not the ad was shown.
                            psParam.Recycle();
                        }
                    } else {
                        // This path runs only when the delegate has interstitialDisabled set, and
                        // it uses the same interval gate as the splash branch.
                        if (delegate.trackingEnabled &&
                                delegate.interstitialDisabled) {
                            double interval = FirebaseAdapter.getRemoteDouble(AdEventKeys.splashIntervalKey);
                            if (pauseTime >= (interval != 0.0 ? (long) (interval * 1000.0) : 1000L)) {
                                String adsId = AdManager.getConfig().getOtherString("lib_ad_splash_place_id");
                                int type = cardgameAdsType.AT_Splash;
                                // Re-reads lib_ad_open_splash. When it is false, the interstitial
                                // place id and AT_IntGraphic replace the splash values.
                                if (!AdManager.getConfig().getOtherBool("lib_ad_open_splash")) {
                                    adsId = AdManager.getConfig().getOtherString("lib_ad_int_place_id");
                                    type = cardgameAdsType.AT_IntGraphic;
                                }

                                if (delegate.splashImage != null &&
                                        delegate.getActivity() != null) {
                                    // The view task, with code 2, is queued only when a splash
                                    // image and an activity both exist.
                                    ViewTask task = new ViewTask(delegate, 2);
                                    AdManager.getScheduler().post(task);
                                }

                                cardgameAdParam psParam = cardgameAdParam.Create();
                                psParam.mCpPlaceId = adsId;
                                psParam.mType = type;
                                psParam.mValue = 0;
                                TaskScheduler taskScheduler = AdManager.getScheduler();
                                // The param travels as message.obj with what 1004 and reaches the
                                // scheduler's handler after 800 ms. Nothing is sent when the
                                // handler is null.
                                Message message = Message.obtain();
                                message.what = 1004;
                                message.obj = psParam;
                                Handler handler = (AdHandler) taskScheduler.handler;
                                if (handler != null) {
                                    handler.sendMessageDelayed(message, 800L);
                                }
                            }
                        }
                    }
                }
                // Runs on every resume with a pending check once card_ad exists, whatever the ad
                // decision was and even with tracking off.
                AdSettings setting = delegate.settings;
                if (setting != null) {
                    setting.onEnterForeground(null);
                }
            }
            pauseTimeMillis = 0;
        }

        pendingAdCheck = false;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        cardgameDebug.LogD("card_common", "cardgameActivityLifecycleObserver onPause");
        // While the delegate reports loaded, the pause is not counted, so the next resume shows no
        // ad.
        if (AdManager.getActivityDelegate().loaded) return;

        pauseTimeMillis = System.currentTimeMillis();
        pendingAdCheck = true;
    }
}
