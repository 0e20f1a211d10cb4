/*
 * Runs Google Play in-app update and in-app review flows when GooglePlayCore events arrive.
 * getInstance lazily builds one shared instance and registers it as an adapter. initActivity
 * subscribes it to GooglePlayCore events and can dispatch "appUpdate" straight away. onEvent posts
 * appUpdate or gotoReview onto the AdManager executor. appUpdate stores the task result in
 * updateInfo, which onActivityResult later reads to record how a started flow ended, and its
 * download dialog calls appComplete.
 */
package com.cymetec.google;

import app.core.AdManager;

import K7.j_2;

import app.bidding.ListenerAdapter;

import app.util.DeviceInfo;

import analytics.EventLogger;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.analytics.AdEventKeys;

import card.event.EventHandler;
import card.event.EventManager;
import card.event.EventType;

import form.EventForm;

import text.TextUtil;

import com.lantafen.battle.queen.duel.pretty.R;

import com.cymetec.adapter.AdapterBase;
import com.cymetec.event.cardgameEvent;
import com.cymetec.util.debug.cardgameDebug;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class cardgameGooglePlayCoreMgr extends AdapterBase implements EventHandler {

    public static cardgameGooglePlayCoreMgr instance;

    /**
     * The first call creates the instance, logs its version and registers it under
     * "card_google_play_core". Later calls return that same object.
     */
    public static cardgameGooglePlayCoreMgr getInstance() {
        if (instance == null) {
            instance = new cardgameGooglePlayCoreMgr();
            instance.logVersionName("card_google_play_core", "com.cymetec.google.play.core.BuildConfig");
            AdManager.adapters().addAdapters("card_google_play_core", instance);
        }
        return instance;
    }

    /**
     * Null until appUpdate's success listener sees showUpdate true and field a equal to 2. Until
     * then onActivityResult ignores every result.
     */
    public j_2 updateInfo;

    /**
     * Handed to appUpdateManager.a(...) once the download-completed listener fires.
     */
    public ListenerAdapter helper;

    @Override
    public final void initActivity() {
        // Subscribing first means the hasSubscriber check below can see this adapter when it
        // decides whether to dispatch "appUpdate".
        AdManager.events().subscribe(EventType.GooglePlayCore, this);

        // The initial update check is dispatched only when a "card_firebase" adapter is registered
        // and "appUpdate" has a subscriber.
        if (AdManager.adapters().getAdapter("card_firebase") != null) {
            EventManager eventManager = AdManager.events();
            if (eventManager.hasSubscriber(EventType.GooglePlayCore, "appUpdate")) {
                eventManager.dispatch(EventType.GooglePlayCore, "appUpdate", null, null, null);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the results of the update flows started in appUpdate (10248, or 1 on resume) count.
        if (updateInfo != null && (requestCode == 10248 || requestCode == 1)) {
            cardgameDebug.LogD("card_google_play_core", "Update flow failed! Result code: " + resultCode);
            // RESULT_OK resets the UpdateVersion pref to 0. Any other result sets the UpdateFailed
            // flag, but only when the stored info's a is 2. If there are no prefs, nothing is
            // written.
            if (resultCode == Activity.RESULT_OK) {
                DeviceInfo.putIntPref(0, AdEventKeys.UpdateVersion);
            } else {
                if (updateInfo.a == 2) {
                    SharedPreferences preferences = DeviceInfo.getPrefs();
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean(AdEventKeys.UpdateFailed, true);
                        editor.apply();
                    }
                }
            }
        }
    }

    @Override
    public final void onEvent(cardgameEvent sender) {
        if (sender.mEventAction.equals("Empty")) {
            EventForm form = com.alibaba.fastjson2.JSON.parseObject(sender.getString(), EventForm.class);
            throw new ClassCastException();
        }

        // Actions that match no case are ignored. Both spellings of the review action start the
        // same flow.
        switch (sender.mEventAction) {
            case "appUpdate":
                // The string is read here, on the event's thread, so the posted lambda captures a
                // plain value and not the event object.
                String updateType = sender.getString();
                AdManager.executor().post(() -> appUpdate(updateType));
                break;
            case "gotoReview":
            case "GotoReview":
                AdManager.executor().post(() -> gotoReview());
                break;
        }
    }

    public void appUpdate(String updateType) {
        Application application = AdManager.app();
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(application);
        // Task that checks for an available update.
        Task<j_2> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Read once, before the listeners are added. This captured value decides both whether an
        // update is offered and whether MainActivityResult is pushed.
        boolean showUpdate = AdManager.getConfig().getOtherBool("showUpdate");
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // On this path the info is kept for onActivityResult. The flow starts with request
            // code 10248 only when checkCache(UpdateCheck, true) returns true. Errors are printed
            // and swallowed, so the listener below is still registered.
            if (showUpdate && appUpdateInfo.a == 2) {
                //更新检测成功回调
                updateInfo = appUpdateInfo;
                if (EventLogger.checkCache(AdEventKeys.UpdateCheck, true)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(updateInfo, AdManager.activContext(), AppUpdateOptions.defaultOptions(0), 10248);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                // Registered whether or not the flow above started. When it fires, it logs the
                // download, resets UpdateVersion and shows a dialog.
                appUpdateManager.c().addOnSuccessListener(t -> {
                    EventLogger.logEvent(AdEventKeys.UpdateDownloaded);

                    // After the update is downloaded, show a notification
                    // and request user confirmation to restart the app.
                    DeviceInfo.putIntPref(0, AdEventKeys.UpdateVersion);

                    // 移除listener
                    appUpdateManager.a(helper);
                    // The message is resolved before moving to the UI thread. The dialog cannot be
                    // cancelled, so closing it requires the button that calls appComplete.
                    String message = AdManager.app().getString(R.string.google_play_core_update_downloaded);
                    AdManager.activContext().runOnUiThread(() -> TextUtil.messageDialog(AdManager.app().getString(R.string.hint),
                            message, AdManager.activContext(),
                            (dialog, which) -> appComplete()).setCancelable(false));

                });
            } else if (appUpdateInfo.a == 1
                    //判断更新是否正在进行，便于我们恢复UI显示
                    && appUpdateInfo.b() == 2) {
                //恢复用户之前已经开始且处于过程中的更新
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AdManager.activContext(), AppUpdateOptions.defaultOptions(0), 1);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // On success, MainActivityResult is pushed only when showUpdate is true. The failure
            // listener below always pushes it.
            if (showUpdate) {
                AdManager.events().pushSimple(EventType.CocosActivity, "MainActivityResult", "");
            }
        });
        // A failed check shows the "already the latest version" toast, logs the error and still
        // pushes MainActivityResult.
        appUpdateInfoTask.addOnFailureListener(e -> {
            TextUtil.warnToast(R.string.already_the_latest_version);
            cardgameDebug.LogE("card_google_play_core", e);
            AdManager.events().pushSimple(EventType.CocosActivity, "MainActivityResult", "");
        });
    }

    // Called when the user confirms restarting after the update was downloaded.
    public void appComplete() {
        // Builds a fresh manager from the current activity rather than keeping one from appUpdate,
        // then calls b() on it.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(AdManager.activContext());
        appUpdateManager.b();
    }

    /**
     * Opens the app's store listing, first restricted to the store package. If no activity
     * resolves that intent, it falls back to an unrestricted VIEW intent for the same URI. Success
     * is logged after startActivity returns, and ActivityNotFoundException is logged as a failure.
     */
    public static void openStorePage(Activity activity) {
        String address = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String marketPackage = "com.android.vending";
        Uri uri = android.net.Uri.parse(address);
        try {
            Intent openIntent = new Intent(Intent.ACTION_VIEW, uri);
            if (marketPackage != null && !marketPackage.isEmpty()) {
                openIntent.setPackage(marketPackage);
            }
            if (openIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(openIntent);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            EventLogger.logEvent(AdEventKeys.StoreOpenSuccess);
        } catch (android.content.ActivityNotFoundException anfe) {
            cardgameDebug.LogE("card_google_play_core", anfe);
            EventLogger.logEvent(AdEventKeys.StoreOpenFailed);
        }
    }

    /**
     * Requests ReviewInfo and launches the review flow with it. When that flow completes, debug
     * builds log and show a thank-you toast, while other builds open the store page. A failed
     * request opens the store page. Any Throwable inside the listener is logged as
     * gotoReviewError.
     */
    public void gotoReview() {
        ReviewManager manager = ReviewManagerFactory.create(AdManager.activContext());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();

                    Task<Void> flow = manager.launchReviewFlow(AdManager.activContext(), reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        if (cardgameDebug.IsDebug()) {
                            EventLogger.logEvent("gotoReviewSuccess");
                            TextUtil.warnToast(R.string.thank_for_reviewing);
                        } else {
                            openStorePage(AdManager.activContext());
                        }
                    });
                } else {
                    if (cardgameDebug.IsDebug()) {
                        EventLogger.logEvent("gotoReviewError");
                    }
                    // There was some problem, continue regardless of the result.
                    openStorePage(AdManager.activContext());
                }
            } catch (Throwable e) {
                EventLogger.logEvent("gotoReviewError");
            }
        });
    }
}
