/*
 * Connects the host activity's lifecycle to the ad, analytics and adapter layers reached through
 * AdManager. init must run first. It keeps a weak reference to the activity along with the
 * callback and settings, works out the running days since install, starts the periodic event timer
 * and queues startup tasks on the shared scheduler. The lifecycle methods then pass each call to
 * the adapters registered in the adapter manager. onPause and onResume also keep the event
 * tracker's paused-time total. The splash, debug and overlay views are held in fields so that
 * ViewTask and the show/hide methods can reuse them.
 */
package app.activity;

import app.util.DeviceInfo;
import app.util.StringUtil;

import app.core.AdManager;

import ads.adapter.AdEventTracker;
import ads.adapter.EventTimerTask;

import callback.AppCallback;

import settings.AdSettings;

import app.ads.AdHandler;
import app.ads.TaskScheduler;
import app.analytics.AdEventKeys;
import app.dispatch.TaskDispatchRunnable;
import app.pay.PayManagerBase;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import web.WebOverlay;

import card.event.EventType;

import com.cymetec.activity.cardgameActivityLifecycleObserver;
import com.cymetec.adapter.AdapterBase;
import com.cymetec.adapter.LibraryBase;
import com.cymetec.adapter.cardgameAdapterManager;
import com.cymetec.base.cardgameApplicationBase;
import com.cymetec.model.cardgameAnalyticsConfig;
import com.cymetec.util.debug.cardgameDebug;
import com.cymetec.view.debug.cardgameDebugView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

/**
 * Every field is public, so helper runnables such as ViewTask read and change this state directly.
 */
public final class ActivityDelegate extends LibraryBase {
    /**
     * Held weakly so the delegate does not keep a destroyed activity alive. It is read through
     * getActivity, which yields null before init or once the activity has been collected.
     */
    public WeakReference activityRef;
    public AdSettings settings;
    public AppCallback callback;
    public ImageView splashImage;
    public boolean loaded;
    public boolean trackingEnabled;
    public boolean isFB;
    public boolean browserFallback;
    public boolean analyticsStarted;
    public boolean interstitialDisabled;
    public boolean imageReset;
    public cardgameDebugView debugView;
    public cardgameApplicationBase application;
    public WebOverlay webOverlay;
    public View overlayView;
    public View debugContainer;

    /**
     * Queues scheduler task 1003 with the given delay only while the splash image exists and is
     * visible. Otherwise the call does nothing.
     */
    public final void reportDisplayTime(long timeToDisplay) {
        if (this.splashImage != null) {
            boolean imageVisible = this.splashImage.getVisibility() == View.VISIBLE;
            if (imageVisible) {
                AdManager.getScheduler().schedule(1003, timeToDisplay);
            }

        }
    }

    /**
     * Only logs the scheme, host, path and query of a deep-link intent. Intents without a scheme
     * or data are ignored, and any exception, including one from a null intent, is logged rather
     * than thrown.
     */
    public final void handleIntent(Intent intent) {
        try {
            cardgameDebug.LogD("card_common", " handleIntent: ");
            String scheme = intent.getScheme();
            if (scheme != null) {
                String action = intent.getAction();
                Uri data = intent.getData();
                if (data != null) {
                    String path = data.getPath();
                    cardgameDebug.LogD("card_common", "scheme: ", data.getScheme());
                    cardgameDebug.LogD("card_common", "host: ", data.getHost());
                    cardgameDebug.LogD("card_common", "path: ", path);
                    cardgameDebug.LogD("card_common", "queryString: ", data.getQuery());
                    cardgameDebug.LogD("card_common", "queryParameter: ", data.getQueryParameter("param"));
                    data.getQuery();
                }
            }
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", e);
        }
    }

    /**
     * The other methods rely on the fields and tracker state set here, so this must run before
     * them. The steps run in this order: store references, count running days and reset daily
     * counters on a new day, start the event timer, set debug logging, queue startup tasks, attach
     * the process lifecycle observer and handle the launch intent. A failure in the analytics
     * block is logged and does not stop the later steps.
     */
    public final void init(ComponentActivity act, final AppCallback cb, final AdSettings gameSettings) {
        this.activityRef = new WeakReference(act);
        this.callback = cb;
        this.settings = gameSettings;
        cardgameAdapterManager adManager = AdManager.getAdapterManager();
        this.getActivity();
        adManager.getClass();
        AdEventTracker eventTracker = AdManager.getEventTracker();
        eventTracker.getClass();
        try {
            // Running days since install; a calendar day already begun counts as one more day
            String install_key = AdEventKeys.INSTALL_TIME_KEY;
            long install_time = DeviceInfo.getLongPref(install_key);
            long now = System.currentTimeMillis();
            // The first start is the install time.
            if (install_time == 0L) {
                install_time = now;
                DeviceInfo.putLongPref(install_key, now);
            }
            // Example: install at 22:00 on the 1st and now at 01:00 on the 3rd give 27 hours, so
            // days is 1 and install_date is 22:00 on the 2nd. days then becomes 2, and because the
            // 2nd differs from today's 3rd it ends as 3.
            long days = (now - install_time) / 86400000L;
            Date install_date = new Date(install_time + days * 86400000L);
            days++;
            Calendar calendar_install = Calendar.getInstance();
            calendar_install.setTime(install_date);
            // Only the day of the month is compared. The extra day is added when the latest
            // whole-day mark falls on an earlier calendar date than now.
            int updateDay = calendar_install.get(Calendar.DATE);
            Date dateNow = new Date(now);
            calendar_install.setTime(dateNow);
            int today = calendar_install.get(Calendar.DATE);
            if (updateDay != today) {
                days++;
            }

            eventTracker.totalTime = days;
            cardgameDebug.LogD("card_common_bi", "running_days=", cardgameDebug.LogStr(days), ",", install_key, "=", cardgameDebug.LogStr(DeviceInfo.getLongPref(install_key)));
            // This runs only when the day count differs from the stored one, so the event fires
            // and the counters reset once for each new count.
            if (eventTracker.totalTime != DeviceInfo.getLongPref(AdEventKeys.RUNNING_DAYS_KEY)) {
                DeviceInfo.putLongPref(AdEventKeys.RUNNING_DAYS_KEY, eventTracker.totalTime);
                eventTracker.processEventKey(AdEventKeys.RUNNING_DAYS_EVENT, eventTracker.totalTime, 0L, 0.0D);
                String key = AdEventKeys.DAILY_FLAG_KEY;
                SharedPreferences preferences = DeviceInfo.getPrefs();
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean(key, false);
                    editor.apply();
                }

                // Zeroes the four stored counters of every analytics config and then empties the
                // shared list.
                ArrayList eventsConfig = AdManager.getSessionState().configs;
                if (eventsConfig != null) {
                    int i = 0;

                    for (int lim = eventsConfig.size(); i < lim; ++i) {
                        cardgameAnalyticsConfig config = (cardgameAnalyticsConfig) eventsConfig.get(i);
                        DeviceInfo.putLongPref(config.EventKey, 0L);
                        DeviceInfo.putLongPref(config.EventKeyIdx, 0L);
                        DeviceInfo.putLongPref(config.EventSingularKey, 0L);
                        DeviceInfo.putLongPref(config.EventSingularKeyIdx, 0L);
                    }

                    eventsConfig.clear();
                }
            }

            // This start's play time, which the timer's ticks add to, begins at 0.
            DeviceInfo.putLongPref(AdEventKeys.launchTimeKey, 0L);
            // ready gates the pause and resume time bookkeeping in onPause and onResume. It is set
            // only when this block gets this far without an exception.
            eventTracker.ready = true;
            // The tracker task runs on a java.util.Timer background thread. It first fires after 1
            // s and then every 5 s.
            EventTimerTask task = new EventTimerTask(eventTracker, 0);
            (new Timer()).schedule(task, 1000L, 5000L);
        } catch (Exception e) {
            cardgameDebug.LogE("card_common_bi", "init " + e.getMessage());
        }

        String locMgrCls = "com.cymetec.location.LocationMgr";
        // When this lookup returns null, debug logging is turned on or off according to IsLogcat,
        // and the library version name is logged only when it is on. Otherwise the debug setting
        // is left unchanged.
        if (DeviceInfo.getInstanceByMethod(locMgrCls, AdManager.getAdapterManager().instanceKey) == null) {
            if (cardgameDebug.IsLogcat()) {
                cardgameDebug.SetDebug(true);
                logVersionName("card_common", "com.cymetec.common.lib.BuildConfig");
            } else {
                cardgameDebug.SetDebug(false);
            }
        }

        AdManager.getScheduler().schedule(1000, 1000L);
        TaskScheduler scheduler = AdManager.getScheduler();
        TaskDispatchRunnable dispatchTask = new TaskDispatchRunnable(16);
        // The handler is created only once; later calls reuse it. Its messages build and show ad
        // views, so it runs on the main thread.
        if (scheduler.handler == null) {
            scheduler.handler = new AdHandler(Looper.getMainLooper(), 0);
        }
        Handler handler = scheduler.handler;
        if (handler != null) {
            // The dispatch runnable is posted to run 1.5 s later on the main-thread handler.
            handler.postDelayed(dispatchTask, 1500L);
        }
        AdManager.getScheduler().schedule(6100, 3000L);
        // The flag is set only when the config holds a non-empty value for this key.
        if (StringUtil.isNullOrEmptyToken(AdManager.getConfig().getOtherString("lib_ad_int_place_id")) == false) {
            this.interstitialDisabled = true;
        }

        BaseBundle bundle = act.getIntent().getExtras();
        if (bundle != null) {
            String key = "google.message_id";
            // google.message_id is the extra Firebase Cloud Messaging puts on an intent opened
            // from a notification. When it is present, task 6401 is queued.
            if (bundle.containsKey(key)) {
                AdManager.getScheduler().schedule(6401, 1000L);
            }
        }

        // Every call to init registers a new observer with the process-wide lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new cardgameActivityLifecycleObserver());
        this.handleIntent(this.getActivity().getIntent());
    }

    /**
     * Hiding uses GONE so the splash image takes no layout space. Without an image, both branches
     * do nothing.
     */
    public final void setImageVisible(boolean visible) {
        if (this.splashImage != null) {
            if (visible) {
                cardgameDebug.LogD("card_common", "Show ImageView");
                this.splashImage.setVisibility(View.VISIBLE);
            } else {
                cardgameDebug.LogD("card_common", "Close ImageView");
                this.splashImage.setVisibility(View.GONE);
            }

        }
    }

    public final Activity getActivity() {
        Reference ref = this.activityRef;
        return ref != null ? (Activity) ref.get() : null;
    }

    /**
     * The first call with true inflates the debug layout, adds it over the content and looks up
     * the debug view inside it. Later calls only toggle visibility, and hiding also clears the
     * view's contents. A false call before creation does nothing. If inflation yields null,
     * debugView stays null and the next true call tries again. Exceptions are logged, not thrown.
     */
    public final void setDebugVisible(boolean visible) {
        try {
            Activity act;
            FrameLayout.LayoutParams params;
            if (this.debugView == null && visible) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                LayoutInflater inflater = LayoutInflater.from(this.getActivity());
                int resid = 2131558617;
                this.debugContainer = inflater.inflate(resid, (ViewGroup) null);
                if (this.debugContainer != null) {
                    act = this.getActivity();
                    act.addContentView(this.debugContainer, params);
                    act = this.getActivity();
                    resid = 2131362063;
                    this.debugView = (cardgameDebugView) act.findViewById(resid);
                }
            } else if (this.debugView != null) {
                if (visible) {
                    this.debugContainer.setVisibility(View.VISIBLE);
                    this.debugView.setVisibility(View.VISIBLE);
                } else {
                    this.debugContainer.setVisibility(View.GONE);
                    this.debugView.setVisibility(View.GONE);
                    this.debugView.clear();
                }
            }
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", e);
        }

    }

    /**
     * Results with request code 99007 go to the Play Core adapter. Every result, including those,
     * also goes to the Play Games adapter when it is registered.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        cardgameDebug.LogD("card_common", "OnActivityResult requestCode:", cardgameDebug.LogStr(requestCode), ";resultCode:", cardgameDebug.LogStr(resultCode));
        if (requestCode == 99007) {
            AdapterBase api = AdManager.getAdapterManager().getAdapter("card_google_play_core");
            if (api != null) {
                api.onActivityResult(requestCode, resultCode, data);
            }
        }

        AdapterBase api = AdManager.getAdapterManager().getAdapter("card_google_play_games");
        if (api != null) {
            api.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * An exception from one adapter's onDestroy ends the loop for the remaining adapters and is
     * logged. The adapter map is cleared either way, so later lifecycle calls reach no adapters.
     */
    public final void onDestroy() {
        try {
            cardgameDebug.LogD("app onDestroy");
            try {
                Iterator iterator = AdManager.getAdapterManager().adapters.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    cardgameDebug.LogD("card_common", "app onDestroy ", (String) entry.getKey());
                    ((AdapterBase) entry.getValue()).onDestroy();
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_common", new Exception("activity onDestroy " + e.getMessage()));
            }

            AdManager.getAdapterManager().adapters.clear();
            AdManager.getReporter().report(EventType.cardgameFBCrashlytics, "LogNormal", "activity service onDestroy");
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", e);
        }

    }

    /**
     * Passes the new intent to the push and payment adapters when they are present, then logs it
     * the same way as the launch intent.
     */
    public final void onNewIntent(Intent newIntent) {
        AdapterBase api = AdManager.getAdapterManager().getAdapter("card_fcm");
        if (api != null) {
            api.onNewIntent(newIntent);
        }

        PayManagerBase payMgr = (PayManagerBase) AdManager.getAdapterManager().getAdapter("card_ru_store_pay");
        if (payMgr != null) {
            payMgr.onNewIntent(newIntent);
        }

        this.handleIntent(newIntent);
    }

    /**
     * Marks the tracker as paused. Once init has set ready, it also stamps the pause start that
     * onResume measures from.
     */
    public final void onPause() {
        AdEventTracker eventTracker = AdManager.getEventTracker();
        eventTracker.paused = true;
        if (eventTracker.ready) {
            eventTracker.sessionTime = System.currentTimeMillis();
        }

        try {
            Iterator iterator = AdManager.getAdapterManager().adapters.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                cardgameDebug.LogD("card_common", "app onPause ", (String) entry.getKey());
                ((AdapterBase) entry.getValue()).onPause();
            }
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", new Exception("Activity onPause " + e.getMessage()));
        }

    }

    public final void onResume() {
        AdEventTracker eventTracker = AdManager.getEventTracker();
        if (eventTracker.ready) {
            // Example: a pause at 10,000 ms and a resume at 13,500 ms add 3,500 ms to pausedTime.
            // sessionTime stays 0 until the first timed pause, so a resume before that adds
            // nothing.
            if (eventTracker.sessionTime > 0L) {
                long pausedTime = eventTracker.pausedTime;
                eventTracker.pausedTime = pausedTime + (System.currentTimeMillis() - eventTracker.sessionTime);
            }
        }

        eventTracker.paused = false;

        try {
            Iterator iterator = AdManager.getAdapterManager().adapters.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                cardgameDebug.LogD("card_common", "app onResume ", (String) entry.getKey());
                ((AdapterBase) entry.getValue()).onResume();
            }
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", new Exception("Activity onResume " + e.getMessage()));
        }

        if (this.analyticsStarted) {
            this.analyticsStarted = false;
        }

    }
}
