package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.adapter.AdEventTracker;
import ads.adapter.FirebaseAdapter;

import app.activity.ActivityDelegate;
import app.ads.TaskScheduler;
import app.analytics.FirebaseAnalyticsTracker;
import app.bridge.AdBridge;
import app.cmp.CmpConsentInfo;
import app.database.AppHelper;
import app.media.ResourceHolder;
import app.session.AdSessionState;

import flow.PermissionFlow;

import launcher.LauncherHolder;

import permission.PermissionRequest;

import card.event.EventManager;
import card.event.EventType;

import core.ReportManager;

import com.applovin.impl.communicator.CallbackRegistry;
import com.cymetec.ad.cardgameAdManager;
import com.cymetec.adapter.AdapterBase;
import com.cymetec.adapter.AdapterMap;
import com.cymetec.adapter.cardgameAdapterManager;
import com.cymetec.service.cardgameConfigService;

import java.util.ArrayList;

/**
 * The app's hub: holds its single instances and hands them out under the names its callers use.
 */
public final class AdManager {
    /** The config asset that cardgameConfigService reads. */
    public static final String CONFIG_ASSET = "cardgame_config.txt";

    private static final AdManager instance = new AdManager();
    private static final cardgameAdapterManager adapterManager = new cardgameAdapterManager();
    private static final EventManager eventManager = new EventManager();
    private static final ActivityDelegate activityDelegate = new ActivityDelegate();
    private static final TaskScheduler scheduler = new TaskScheduler();
    private static cardgameConfigService config;
    private static final cardgameAdManager adAgent = new cardgameAdManager();
    private static final AdBridge adBridge = new AdBridge();
    private static final AdEventTracker eventTracker = new AdEventTracker();
    private static final CallbackRegistry callbackRegistry = new CallbackRegistry();
    private static final LauncherHolder resultHandler = new LauncherHolder();
    /** The permission prompt; the activity hands it the launcher it registers. */
    public static final PermissionFlow permissionFlow = new PermissionFlow();
    /** The permission request queue: primary is the permission flow, secondary the pending requests. */
    private static final ResourceHolder permissionHolder = new ResourceHolder(permissionFlow, new ArrayList<PermissionRequest>());
    /** This run's analytics state: milestone configs, counter cache, revenue mode. */
    private static final AdSessionState sessionState = new AdSessionState();

    public Application application;
    public Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return instance;
    }

    /** Loads the config asset once the application is there; called before the first config read. */
    public static void onCreate(Application app) {
        instance.application = app;
        instance.context = app;
        // Set before reading, so logging during the read finds this service.
        config = new cardgameConfigService();
        config.onCreate(app, CONFIG_ASSET);
    }

    public static cardgameConfigService getConfig() {
        if (config == null) {
            config = new cardgameConfigService();
        }
        return config;
    }

    public static cardgameConfigService getSettings() {
        return getConfig();
    }

    public static cardgameConfigService getConfigChecker() {
        return getConfig();
    }

    public static cardgameAdapterManager getAdapterManager() {
        return adapterManager;
    }

    public static cardgameAdapterManager getAdapterRegistry() {
        return adapterManager;
    }

    public static cardgameAdapterManager adapters() {
        return adapterManager;
    }

    public static EventManager getEventManager() {
        return eventManager;
    }

    public static EventManager getEventBus() {
        return eventManager;
    }

    public static EventManager events() {
        return eventManager;
    }

    public static ReportManager getReporter() {
        return ReportManager.getInstance();
    }

    public static ActivityDelegate getActivityDelegate() {
        return activityDelegate;
    }

    public static ActivityDelegate getActivityHolder() {
        return activityDelegate;
    }

    public static TaskScheduler getScheduler() {
        return scheduler;
    }

    public static Handler getMainExecutor() {
        return instance.handler;
    }

    public static Handler executor() {
        return instance.handler;
    }

    public static Handler getHandler() {
        return instance.handler;
    }

    public static Application app() {
        return instance.application;
    }

    public static Activity activContext() {
        return activityDelegate.getActivity();
    }

    public Activity getActivity() {
        return activityDelegate.getActivity();
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }

    public void sendMessageDelayed(int what, long delay) {
        scheduler.schedule(what, delay);
    }

    public void addAdapters(String key, AdapterBase adapter) {
        adapterManager.addAdapters(key, adapter);
    }

    public AdapterBase getAdapter(String key) {
        return adapterManager.getAdapter(key);
    }

    public void pushSimple(EventType type, String title, Object arg) {
        eventManager.pushSimple(type, title, arg);
    }

    public void findConfigErrorLog() {
        getConfig().findConfigErrorLog();
    }

    public static cardgameAdManager getAdController() {
        return adAgent;
    }

    public static AdBridge getAdBridge() {
        return adBridge;
    }

    public static AdSessionState getTrackingState() {
        return getSessionState();
    }

    /** The registered adapters, by key (the pay manager looks its analytics partners up here). */
    public static AdapterMap getAdapters() {
        return adapterManager.adapters;
    }

    /** The database holder: its executor and the app database "card_basic-data.db", made on first use. */
    public static synchronized AppHelper getDatabase() {
        if (AppHelper.instance == null) {
            AppHelper.instance = new AppHelper(0);
        }
        return AppHelper.instance;
    }

    /** The config whose "Pay" section lists the products. */
    public static cardgameConfigService getRemote() {
        return getConfig();
    }

    public static FirebaseAnalyticsTracker getFirebaseTracker() {
        return FirebaseAnalyticsTracker.instance;
    }

    /** The Firebase tracker ("card_firebase"), also the remote config holder; null before AppActivity makes it. */
    public static FirebaseAnalyticsTracker getFirebase() {
        return FirebaseAnalyticsTracker.instance;
    }

    public static FirebaseAnalyticsTracker getRemoteConfig() {
        return FirebaseAnalyticsTracker.instance;
    }

    public static AdSessionState getSessionState() {
        return sessionState;
    }

    /** The app's context holder (this hub). */
    public static AdManager getAppInfo() {
        return instance;
    }

    /** The ad agent under the names its scene and placement-data callers use. */
    public static cardgameAdManager scenes() {
        return adAgent;
    }

    public static cardgameAdManager getAdDataManager() {
        return adAgent;
    }

    /** The registered ad libraries, by key. */
    public static AdapterMap adList() {
        return adapterManager.adapters;
    }

    /** Where MAX revenue goes first: the Firebase tracker. */
    public static FirebaseAdapter getRevenueListener() {
        return FirebaseAnalyticsTracker.instance;
    }

    /** The consent platform ("card_google_cmp") whose state gates full-screen ads; null without one. */
    public static CmpConsentInfo getConsentState() {
        return (CmpConsentInfo) adapterManager.getAdapter("card_google_cmp");
    }

    public static ResourceHolder getPermissionHolder() {
        return permissionHolder;
    }

    public static cardgameAdapterManager getRegistry() {
        return adapterManager;
    }

    /** The ad agent: config-driven checks, shows and closes of every ad type. */
    public static cardgameAdManager getAdAgent() {
        return adAgent;
    }

    public static cardgameAdManager getAdService() {
        return adAgent;
    }

    public static cardgameAdManager getConfigAdManager() {
        return adAgent;
    }

    public static cardgameAdManager getAdRegistry() {
        return adAgent;
    }

    public static AdEventTracker getEventTracker() {
        return eventTracker;
    }

    public static AdEventTracker getEventStats() {
        return eventTracker;
    }

    public static FirebaseAnalyticsTracker getAnalyticsTracker() {
        return FirebaseAnalyticsTracker.instance;
    }

    public static FirebaseAnalyticsTracker getAnalytics() {
        return FirebaseAnalyticsTracker.instance;
    }

    public static CallbackRegistry getCallbackRegistry() {
        return callbackRegistry;
    }

    public static LauncherHolder getResultHandler() {
        return resultHandler;
    }

    public static PermissionFlow getResultReceiver() {
        return permissionFlow;
    }
}
