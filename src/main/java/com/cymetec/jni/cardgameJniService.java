/*
 * Bridges calls from native game code to the app's Java services through static entry points, so
 * no instance is ever created. The two customMethod variants pick a handler by exact method name.
 * Most handlers turn a JSON or plain-string parameter into an EventManager push or dispatch for
 * leaderboards, saved games, crash logging, notifications, consent or purchases. The
 * string-returning variants answer queries and map any exception to "0". Tracking methods copy
 * JSON fields into a pooled cardgameBundle and send it to Firebase Analytics and to other event
 * channels chosen by a numeric type. Many paths also forward the same call to the optional
 * delegate from cardgameJniBase, and all of them read shared singletons from AdManager.
 */
package com.cymetec.jni;

import app.util.StringUtil;
import app.util.DeviceInfo;

import app.core.AdManager;

import app.dispatch.DispatchTask;

import app.activity.ActivityDelegate;
import app.support.ActionTask;
import app.analytics.FirebaseAnalyticsTracker;
import app.cmp.CmpConsentInfo;
import app.consent.ConsentManager;
import app.pay.GooglePayManager;
import app.pay.PayConfigEntry;
import app.pay.PayManagerBase;
import card.event.EventManager;
import card.event.EventType;
import app.analytics.AdEventKeys;
import text.TextUtil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.cymetec.pay.cardgamePayData;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JNI层服务类
 * 处理来自Native层的调用
 */
public class cardgameJniService {

// Static fields
    private static final String log_tag = "card_common";
    /**
     * Set to true by InitGame; nothing in this class resets it or reads it.
     */
    public static boolean InitGameFished;

    // JNI 调用统一入口
    public static void customMethod(String method, String parameter) {
        // Only JSONException is caught, so a malformed JSON parameter logs the error and skips
        // both any later handler and the delegate forward at the end; other runtime exceptions go
        // back to the caller.
        try {
            String function = method;

            // Each name is tested in its own if rather than an else-if chain, but the names are
            // distinct and matched case-sensitively, so at most one handler runs for a given call.
            if (function.equals("SubmitScore")) {
                // score_long is always required and a missing key throws JSONException; type_int
                // and callBackName are read only when a delegate exists, so without one the
                // leaderboard id and callback stay empty.
                JSONObject json = new JSONObject(parameter);
                String leaderBoardId = "";
                String callBackName = "";
                if (cardgameJniBase.getDelegate() != null) {
                    leaderBoardId = cardgameJniBase.getDelegate().getLeaderBoardId(json.getInt("type_int"));
                    callBackName = json.has("callBackName") ? json.getString("callBackName") : "";
                }
                EventManager manager = AdManager.getEventManager();
                Long score = json.getLong("score_long");
                // Dispatch is guarded by hasSubscriber, so when no GPGames subscriber is
                // registered the score is dropped without an error.
                if (manager.hasSubscriber(EventType.GPGames, "SubmitScore")) {
                    manager.dispatch(EventType.GPGames, "SubmitScore", leaderBoardId, score, callBackName);
                }
            }

            if (function.equals("LeaderboardScores")) {
                // leaderBoardId stays null unless the parameter is non-empty JSON with type_int
                // and a delegate is set, for example {"type_int":2} with a delegate that maps 2 to
                // a non-empty id.
                String leaderBoardId = null;
                if (!StringUtil.isNullOrEmpty(parameter)) {
                    JSONObject json = new JSONObject(parameter);
                    if (json.has("type_int") && cardgameJniBase.getDelegate() != null) {
                        leaderBoardId = cardgameJniBase.getDelegate().getLeaderBoardId(json.getInt("type_int"));
                    }
                }
                // A null or empty id falls back to showing every leaderboard; otherwise only the
                // resolved board is shown.
                if (StringUtil.isNullOrEmpty(leaderBoardId)) {
                    AdManager.getEventManager().pushSimple(EventType.GPGames, "LeaderboardScores", "showAllLeaderboards");
                } else {
                    AdManager.getEventManager().pushWithName(EventType.GPGames, "LeaderboardScores", "showLeaderboard", leaderBoardId);
                }
            }
            if (function.equals("LoadTopScores")) {
                // An empty or null parameter sends a null JSON payload rather than throwing, and
                // the same applies to the other leaderboard and snapshot handlers below.
                JSONObject json = !StringUtil.isNullOrEmpty(parameter) ? new JSONObject(parameter) : null;
                AdManager.getEventManager().pushWithName(EventType.GPGames, "LeaderboardScores", "loadTopScores", json);
            }
            if (function.equals("GetLeaderboardPlayIcon")) {
                JSONObject json = !StringUtil.isNullOrEmpty(parameter) ? new JSONObject(parameter) : null;
                AdManager.getEventManager().pushWithName(EventType.GPGames, "LeaderboardScores", "getLeaderboardPlayIcon", json);
            }
            if (function.equals("LoadCurrentPlayerScore")) {
                JSONObject json = !StringUtil.isNullOrEmpty(parameter) ? new JSONObject(parameter) : null;
                AdManager.getEventManager().pushWithName(EventType.GPGames, "LeaderboardScores", "loadCurrentPlayerScore", json);
            }
            if (function.equals("LoadPlayerCenteredScores")) {
                JSONObject json = !StringUtil.isNullOrEmpty(parameter) ? new JSONObject(parameter) : null;
                AdManager.getEventManager().pushWithName(EventType.GPGames, "LeaderboardScores", "loadPlayerCenteredScores", json);
            }

            // The saved-games handlers share the GPSavedGames event name and differ only in the
            // sub-action string and JSON payload.
            if (function.equals("ShowSavedGamesUI")) {
                AdManager.getEventManager().pushSimple(EventType.GPGames, "GPSavedGames", "ShowSavedGamesUI");
            }
            if (function.equals("WriteSnapshot")) {
                JSONObject json = !StringUtil.isNullOrEmpty(parameter) ? new JSONObject(parameter) : null;
                AdManager.getEventManager().pushWithName(EventType.GPGames, "GPSavedGames", "WriteSnapshot", json);
            }
            if (function.equals("ResolvedSnapshot")) {
                JSONObject json = !StringUtil.isNullOrEmpty(parameter) ? new JSONObject(parameter) : null;
                AdManager.getEventManager().pushWithName(EventType.GPGames, "GPSavedGames", "ResolvedSnapshot", json);
            }
            if (function.equals("LoadSnapshot")) {
                JSONObject json = !StringUtil.isNullOrEmpty(parameter) ? new JSONObject(parameter) : null;
                AdManager.getEventManager().pushWithName(EventType.GPGames, "GPSavedGames", "LoadSnapshot", json);
            }

            if (function.equals("PrivacyPolicy")) {
                // The URL is chosen by a case-insensitive match of the parameter against the
                // subscribe or privacy key; any other parameter, or a missing config, leaves it
                // empty, and nothing is opened.
                String Url = "";
                if (AdManager.getConfig() != null) {
                    if (parameter.equalsIgnoreCase(AdEventKeys.SUBSCRIBE_KEY)) {
                        Url = AdManager.getConfig().getOtherString("lib_subscribe_url");
                    } else if (parameter.equalsIgnoreCase(AdEventKeys.PRIVACY_KEY)) {
                        Url = AdManager.getConfig().getOtherString("lib_privacy_policy");
                    }
                }
                if (!TextUtils.isEmpty(Url)) {
                    // Copied into a separate local so the task receives a variable that is not
                    // reassigned.
                    String finalUrl = Url;
                    ActivityDelegate activityDelegate = AdManager.getActivityDelegate();
                    try {
                        // The page is opened on the main executor by an ActionTask that carries
                        // both the URL and the original key.
                        AdManager.getMainExecutor().post(new ActionTask(activityDelegate, finalUrl, parameter, 16));
                    } catch (ActivityNotFoundException notFound) {
                        cardgameDebug.LogE(log_tag, notFound);
                        // Fall back to the alternative way of opening the page
                        try {
                            // browserFallback is raised before the fallback task is posted and
                            // lowered again if posting that task also fails, so the flag stays
                            // true only while the fallback is in progress.
                            activityDelegate.browserFallback = true;
                            AdManager.getMainExecutor().post(new DispatchTask(26, activityDelegate, finalUrl));
                        } catch (ActivityNotFoundException fallbackNotFound) {
                            activityDelegate.browserFallback = false;
                            cardgameDebug.LogE(log_tag, fallbackNotFound);
                        }
                    }
                }
            }
            if (function.equals("CMPPolicy")) {
                // The consent component is looked up by its registry key and cast to
                // CmpConsentInfo; without a registration the whole CMPPolicy call does nothing.
                CmpConsentInfo cmpConsentInfo = (CmpConsentInfo) AdManager.getRegistry().getAdapter("card_google_cmp");
                if (cmpConsentInfo != null) {
                    // Substring tests, checked in this order, so a parameter containing both words
                    // only requests consent.
                    if (parameter.contains("request")) {
                        cmpConsentInfo.requestConsent(AdManager.getActivityDelegate().getActivity(), 1, null);
                    } else if (parameter.contains("reset")) {
                        // Reset clears every progress flag and resets the UMP ConsentInformation
                        // if one exists, returning the manager to its initial state.
                        ConsentManager consentManager = (ConsentManager) cmpConsentInfo;
                        cardgameDebug.LogD("card_google_cmp", "CMP reset");
                        consentManager.loading = false;
                        consentManager.consentDone = false;
                        consentManager.granted = false;
                        consentManager.infoReady = false;
                        consentManager.formShowing = false;
                        ConsentInformation consentInformation = consentManager.consentInfo;
                        if (consentInformation != null) {
                            consentInformation.reset();
                        }
                        // updateScheduled is cleared just before scheduleUpdate(60000L), so the
                        // manager's state reads as not yet scheduled when that call runs.
                        consentManager.updateScheduled = false;
                        consentManager.scheduleUpdate(60000L);
                    }
                }
            }

            if (function.equals("GotoAutoPermission")) {
                // The parameter must be valid JSON; otherwise the JSONException ends this call
                // before the delegate forward.
                JSONObject json = new JSONObject(parameter);
                AdManager.getEventManager().pushSimple(EventType.LocalNotification, "GotoAutoPermission", json);
            }

            if (function.equals("GotoReview")) {
                AdManager.getEventManager().pushSimple(EventType.GooglePlayCore, "GotoReview", parameter);
            }
            if (function.equals("LogException")) {
                // Wrapping the text in a new Exception gives the crash channel a throwable whose
                // message is the parameter, while LogExceptionStr below passes the raw string.
                AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics, "LogException", new Exception(parameter));
            }
            if (function.equals("LogExceptionStr")) {
                AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics, "LogExceptionStr", parameter);
            }

            if (function.equals("LogPerfStart")) {
                AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics, "LogPerfStart", parameter);
            }
            if (function.equals("LogPerfStop")) {
                AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics, "LogPerfStop", parameter);
            }
            if (function.equals("LogNormal")) {
                AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics, "LogNormal", parameter);
            }

            if (function.equals("LocalNotification")) {
                // Pushed under the event name ShareText, not LocalNotification, within the
                // LocalNotification type.
                AdManager.getEventManager().pushSimple(EventType.LocalNotification, "ShareText", parameter);
            }

            if (function.equals("ShowSplashStatus")) {
                // Boolean.parseBoolean yields true only for "true" in any letter case; any other
                // text, including null, turns tracking off.
                AdManager.getActivityDelegate().trackingEnabled = Boolean.parseBoolean(parameter);
            }

            if (function.equals("checkSubs")) {
                // 处理自动续订订阅
                PayManagerBase payManager = AdManager.getRegistry().getPayAdapter();
                if (payManager != null) {
                    ((GooglePayManager) payManager).queryPurchases("subs");
                }
            }


            if (function.equals("AdBlocking")) {
                // An empty parameter leaves the stored preference unchanged; any non-empty text
                // that is not "true" stores false.
                if (!parameter.isEmpty()) {
                    boolean block_ad = Boolean.parseBoolean(parameter);
                    SharedPreferences preferences = DeviceInfo.getPrefs();
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("AdBlocking", block_ad);
                        // apply writes the preference asynchronously, so the call returns before
                        // the value reaches disk.
                        editor.apply();
                    }
                }

            }
            if (function.equals("ShowAutoDialog")) {
                JSONObject json = new JSONObject(parameter);
                AdManager.getEventManager().pushSimple(EventType.LocalNotification, "ShowAutoDialog", json);
            }
            // Reached after any built-in handler, so the delegate also sees names already handled
            // here, as well as names this class does not know.
            if (cardgameJniBase.getDelegate() != null) {
                cardgameJniBase.getDelegate().customMethod(method, parameter);
            }
        } catch (JSONException e) {
            cardgameDebug.LogE(log_tag, "customMethod error:" + e.getMessage());
        }
    }

    // JNI string-in string-out
    public static String customMethodByString(String method, String parameter) {
        // Every exception in this method is caught and answered with "0"; unknown names go to the
        // delegate, or return "" when there is none.
        try {
            String function = method;
            // Uses the same key-to-URL lookup as the opening path in customMethod but returns the
            // URL instead of opening it, giving "" for an unmatched key.
            if (function.equals("PrivacyPolicy")) {
                String Url = "";
                if (AdManager.getConfig() != null) {
                    if (parameter.equalsIgnoreCase(AdEventKeys.SUBSCRIBE_KEY)) {
                        Url = AdManager.getConfig().getOtherString("lib_subscribe_url");
                    } else if (parameter.equalsIgnoreCase(AdEventKeys.PRIVACY_KEY)) {
                        Url = AdManager.getConfig().getOtherString("lib_privacy_policy");
                    }
                }

                return Url;
            } else if (function.equals("GetAppVersion")) {
                return getVersion();
            } else if (function.equals("ExitGame")) {
                EventManager manager = AdManager.getEventManager();
                // The method name itself must be an EventType constant, and the parameter is used
                // as the event name; the answer is "" whether or not a subscriber exists.
                EventType eventType = EventType.valueOf(function);
                if (manager.hasSubscriber(eventType, parameter)) {
                    manager.prepare(eventType, parameter);
                }
                return "";
            } else if (function.equals("CheckPermission")) {
                // Expects JSON such as {"permission":"android.permission.CAMERA"} and answers
                // "true" or "false"; a missing key is caught below and answered with "0".
                JSONObject json = new JSONObject(parameter);
                String str = json.getString("permission");
                boolean has = CheckPermission(str);
                if (has) {
                    return "true";
                } else {
                    return "false";
                }
            } else if (function.equals("GetShareFilePath")) {
                // Returns the four-letter text "null", not a null reference.
                return "null";
            } else if (function.equals("GetDeviceLevel")) {
                // Levels 0, 1 and 2 are only logged; any value, including one outside that range,
                // is returned as its decimal text.
                int v = DeviceInfo.getDeviceLevel(AdManager.getActivityDelegate().getActivity());
                switch (v) {
                    case 0:// 低端机
                        cardgameDebug.LogD(log_tag, "cardgameDeviceThemis cardgameDeviceThemis.DEVICE_LEVEL_LOW");
                        break;
                    case 1:// 中端机
                        cardgameDebug.LogD(log_tag, "cardgameDeviceThemis cardgameDeviceThemis.DEVICE_LEVEL_MID");
                        break;
                    case 2:// 高端机
                        cardgameDebug.LogD(log_tag, "cardgameDeviceThemis cardgameDeviceThemis.DEVICE_LEVEL_HIGH");
                        break;
                    default:
                        break;
                }
                return String.valueOf(v);
            } else if (function.equals("CMPPolicy")) {
                // "0" is the default; "Obtained" is returned only when the parameter equals
                // consentStatus ignoring case and the consent manager reports consentDone.
                String status = "0";
                CmpConsentInfo cmpConsentInfo = (CmpConsentInfo) AdManager.getRegistry().getAdapter("card_google_cmp");
                if (cmpConsentInfo != null) {
                    if (parameter.equalsIgnoreCase("consentStatus") && ((ConsentManager) cmpConsentInfo).consentDone) {
                        status = "Obtained";
                    }
                }
                return status;
            } else if (function.equals("CheckRomHadAutoStart")) {
                EventManager manager = AdManager.getEventManager();
                // The prepare step still runs when a subscriber exists, so the permission flow is
                // set up before the error path answers.
                if (manager.hasSubscriber(EventType.LocalNotification, "GotoAutoPermission")) {
                    manager.prepare(EventType.LocalNotification, "GotoAutoPermission");
                }
                // No result is produced here; the error path below logs it and answers "0"
                throw new NullPointerException();
            } else if (cardgameJniBase.getDelegate() != null) {
                return cardgameJniBase.getDelegate().customMethodByString(method, parameter);
            } else {
                return "";
            }
        } catch (Exception e) {
            cardgameDebug.LogE(log_tag, e);
            return "0";
        }
    }

    public static void toPay(int payId, int query) {
        // When the adapter reports payCount 1, only query values 1 and 2 start a purchase, through
        // GooglePayManager; any other query starts nothing. Otherwise the base startPurchase runs.
        PayManagerBase payManager = AdManager.getRegistry().getPayAdapter();
        if (payManager != null) {
            if (payManager.payCount == 1) {
                if (query == 1) {
                    ((GooglePayManager) payManager).startPurchase(payId);
                } else if (query == 2) {
                    ((GooglePayManager) payManager).startPurchase(payId);
                }
            } else {
                payManager.startPurchase(payId);
            }
        }
        // The delegate is told about the request whether or not a pay adapter exists.
        if (cardgameJniBase.getDelegate() != null) {
            cardgameJniBase.getDelegate().toPay(payId, query);
        }
    }

    public static void toPay(String value) {
        PayManagerBase payManager = AdManager.getRegistry().getPayAdapter();
        if (payManager != null) {
            // The value is parsed with fastjson2 into a PayConfigEntry, whose payId selects the
            // product.
            PayConfigEntry payConfigEntry = com.alibaba.fastjson2.JSON.parseObject(value, PayConfigEntry.class);
            GooglePayManager googlePayManager = (GooglePayManager) payManager;
            int payId = payConfigEntry.payId;
            // currentPayId is stored before the product lookup, so it holds the requested id even
            // when no product is found.
            googlePayManager.currentPayId = payId;
            cardgamePayData data = null;
            // payId is boxed for the map lookup; a missing entry leaves data null and the product
            // id empty.
            if (googlePayManager.payDataMap.containsKey(payId)) {
                data = (cardgamePayData) googlePayManager.payDataMap.get(payId);
            }
            String mProductId = "";
            if (data != null) {
                mProductId = data.mProductId;
            }
            // A purchase starts only when a product id is found: the pay id is saved under
            // NF_pay_id first and the purchase task is then posted to the main executor; otherwise
            // the missing product is logged with its pay id.
            if (!StringUtil.isNullOrEmpty(mProductId)) {
                DeviceInfo.putIntPref(googlePayManager.currentPayId, "NF_pay_id");
                AdManager.getMainExecutor().post(new tasks.PurchaseOrPrefTask(googlePayManager, mProductId, payConfigEntry, 12));
                return;
            }
            cardgameDebug.LogE("card_google_pay",
                    TextUtil.concat(mProductId, "productId is null, payId:").append(googlePayManager.currentPayId).toString());
        }
    }

    public static void showAd(int id, String value) {
        // A delegate with IsShowAdCustomize set takes over showing ads; otherwise the shared ad
        // agent handles them, and the positioned overload below follows the same rule.
        if (cardgameJniBase.getDelegate() != null && cardgameJniBase.getDelegate().IsShowAdCustomize) {
            cardgameJniBase.getDelegate().showAD(id, value);
        } else {
            AdManager.getAdAgent().showAd(id, value);
        }
    }

    public static void closeAd(int id) {
        // Closing always goes to the ad agent, even when a delegate shows ads.
        AdManager.getAdAgent().closeAd(id);
    }

    public static void showAd(int id, String place, int x, int y) {
        if (cardgameJniBase.getDelegate() != null && cardgameJniBase.getDelegate().IsShowAdCustomize) {
            cardgameJniBase.getDelegate().showAD(id, place, x, y);
        } else {
            AdManager.getAdAgent().showAd(id, place, x, y);
        }
    }

    public static boolean checkAd(int id, String place) {
        return AdManager.getAdAgent().checkAd(id, place);
    }

    public static void onLoadAd(int id, String place) {
        AdManager.getAdAgent().onLoadAd(id, place);
    }

    public static void onTrack(String arg1, String arg2) throws JSONException {
        // The bundle comes from cardgameBundle.obtain and is recycled at the end of this method,
        // so every consumer below must use it before returning.
        cardgameBundle bundle = cardgameBundle.obtain();

        JSONObject json = null;
        int type = 1;
        // With an empty arg2 the type defaults to 1 and json stays null; otherwise TYPE_KEY must
        // hold an int or JSONException reaches the caller.
        if (!arg2.isEmpty()) {
            json = new JSONObject(arg2);
            type = json.getInt(AdEventKeys.TYPE_KEY);
            // The type key is removed before copying so it never appears as an event parameter.
            json.remove(AdEventKeys.TYPE_KEY);
            Iterator<String> iterator = json.keys();
            for (; iterator.hasNext(); ) {
                String key = iterator.next();
                // Booleans, ints, longs and doubles keep their types in the bundle and strings go
                // through putTyped; values of any other kind, such as nested objects or arrays,
                // are not copied.
                Object value = json.get(key);
                if (value == null) {
                    bundle.putTyped(key, "");
                } else if (value instanceof Boolean) {
                    bundle.bundle.putBoolean(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    bundle.bundle.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    bundle.bundle.putLong(key, (Long) value);
                } else if (value instanceof Double) {
                    bundle.bundle.putDouble(key, (Double) value);
                } else if (value instanceof String) {
                    bundle.putTyped(key, (String) value);
                }
            }
        }

        // Types 1 and 7 go to Firebase Analytics, which receives cloneBundle() rather than the
        // pooled bundle that is recycled later.
        if (type == 1 || type == 7) {
            if (AdManager.getAnalyticsTracker() != null) {
                FirebaseAnalyticsTracker analyticsTracker = AdManager.getAnalyticsTracker();
                analyticsTracker.logEvent(bundle.cloneBundle(), arg1);
            }
            // A purchase event whose JSON has success set to true also adds one completion to the
            // event statistics.
            if (arg1.equals(AdEventKeys.PURCHASE_EVENT) && json != null && json.optBoolean("success")) {
                AdManager.getEventStats().processEventKey(AdEventKeys.COMPLETE_EVENT, 1L, 0L, 0.0);
            }
        }

        EventManager eventManager = AdManager.getEventManager();
        // The GameAnalytics dispatch runs for every type, including the default 1, when a
        // subscriber exists.
        if (eventManager.hasSubscriber(EventType.GameAnalytics, "EventNormal")) {
            eventManager.dispatch(EventType.GameAnalytics, "EventNormal", arg1, bundle, json);
        }

        // Routing by type: 2, 3 and 7 send the JSON to both TrackJson channels, 5 sends the bundle
        // to one channel and the JSON to another, and 6 sends only JSON; 1 and any other value add
        // nothing here. For example, type 7 reaches Firebase above and both TrackJson channels
        // here.
        switch (type) {
            case 2: {
                AdManager.getEventManager().pushWithName(EventType.ShuShuEvent, "TrackJson", arg1, json);
                AdManager.getEventManager().pushWithName(EventType.DataTower, "TrackJson", arg1, json);
            }
            break;
            case 7:
                AdManager.getEventManager().pushWithName(EventType.ShuShuEvent, "TrackJson", arg1, json);
                AdManager.getEventManager().pushWithName(EventType.DataTower, "TrackJson", arg1, json);
                break;
            case 5:
                AdManager.getEventManager().pushWithName(EventType.TalkingData, "LogEvent_NFBundle", arg1, bundle);
                AdManager.getEventManager().pushWithName(EventType.BytePlusEvent, "LogEvent_JSON", arg1, json);
                break;
            case 6:
                AdManager.getEventManager().pushWithName(EventType.BytePlusEvent, "LogEvent_JSON", arg1, json);
                break;
            case 3:
                AdManager.getEventManager().pushWithName(EventType.ShuShuEvent, "TrackJson", arg1, json);
                AdManager.getEventManager().pushWithName(EventType.DataTower, "TrackJson", arg1, json);
                break;
            default:
                break;
        }


        if (cardgameJniBase.getDelegate() != null) {
            cardgameJniBase.getDelegate().onEventCount(arg1, bundle);
        }
        // Recycling is the last step, so every use of the bundle above, including the delegate's,
        // happens first.
        bundle.recycle();
    }

    public static void onTrackTimer(String arg1, String arg2) throws JSONException {
        JSONObject json = null;
        String Name = "";
        if (!arg2.isEmpty()) {
            json = new JSONObject(arg2);
            // TYPE_KEY must be present as an int, since a missing key throws, but its value is
            // read and discarded; only NAME_KEY is kept, and both keys are removed before the JSON
            // is passed on.
            json.getInt(AdEventKeys.TYPE_KEY);
            json.remove(AdEventKeys.TYPE_KEY);
            Name = json.getString(AdEventKeys.NAME_KEY);
            json.remove(AdEventKeys.NAME_KEY);
        }
        EventManager dataTowerManager = AdManager.getEventManager();
        // The timer goes to each of the two channels that has a TrackTimerJson subscriber, as
        // timer name, event name and the remaining JSON; an empty arg2 sends "" and null.
        if (dataTowerManager.hasSubscriber(EventType.DataTower, "TrackTimerJson")) {
            dataTowerManager.dispatch(EventType.DataTower, "TrackTimerJson", Name, arg1, json);
        }
        EventManager shuShuManager = AdManager.getEventManager();
        if (shuShuManager.hasSubscriber(EventType.ShuShuEvent, "TrackTimerJson")) {
            shuShuManager.dispatch(EventType.ShuShuEvent, "TrackTimerJson", Name, arg1, json);
        }
    }

    public static void onUserProperty(String arg1, String arg2) throws JSONException {
        // Nothing is sent while the session has networking disabled.
        if (AdManager.getSessionState().networkEnabled) {
            JSONObject json = null;
            if (!arg2.isEmpty()) {
                json = new JSONObject(arg2);
            }
            // arg1 picks the operation ignoring case, and each known operation goes to both
            // channels; an unknown operation is ignored, and an empty arg2 sends null.
            if (arg1.equalsIgnoreCase("userSet")) {
                AdManager.getEventManager().pushSimple(EventType.ShuShuEvent, "UserPropertiesJson", json);
                AdManager.getEventManager().pushSimple(EventType.DataTower, "UserPropertiesJson", json);
            } else if (arg1.equalsIgnoreCase("userSetOnce")) {
                AdManager.getEventManager().pushSimple(EventType.ShuShuEvent, "UserPropertiesOnceJson", json);
                AdManager.getEventManager().pushSimple(EventType.DataTower, "UserPropertiesOnceJson", json);
            } else if (arg1.equalsIgnoreCase("userAdd")) {
                AdManager.getEventManager().pushSimple(EventType.ShuShuEvent, "UserPropertiesAddJson", json);
                AdManager.getEventManager().pushSimple(EventType.DataTower, "UserPropertiesAddJson", json);
            } else if (arg1.equalsIgnoreCase("userPublic")) {
                AdManager.getEventManager().pushSimple(EventType.ShuShuEvent, "LogActionPublicEventJson", json);
                AdManager.getEventManager().pushSimple(EventType.DataTower, "LogActionPublicEventJson", json);
            }
        }
    }

    @Deprecated
    public static void onEventCount(String arg1, String arg2) throws JSONException {
        cardgameBundle bundle = cardgameBundle.obtain();
        JSONObject json = null;
        boolean flag = false;
        if (!arg2.isEmpty()) {
            json = new JSONObject(arg2);
            Iterator<String> iterator = json.keys();
            for (; iterator.hasNext(); ) {
                String key = iterator.next();
                // Every value is read with getString, so numbers and booleans arrive in the bundle
                // as text.
                String value = json.getString(key);
                // A TRUE_FLAG_KEY whose value contains "true" switches on TrackJson and is left
                // out of the bundle, though it stays in the JSON sent to that channel.
                if (key.equalsIgnoreCase(AdEventKeys.TRUE_FLAG_KEY) && value.contains("true")) {
                    flag = true;
                } else {
                    bundle.putTyped(key, value);
                }
            }
        }
        if (AdManager.getAnalyticsTracker() != null) {
            FirebaseAnalyticsTracker analyticsTracker = AdManager.getAnalyticsTracker();
            analyticsTracker.logEvent(bundle.cloneBundle(), arg1);
        }

        if (flag) {
            AdManager.getEventManager().pushWithName(EventType.ShuShuEvent, "TrackJson", arg1, json);
        }
        boolean flag1 = false;
        if (json != null) {
            // success_bool wins when it is non-empty; otherwise success is used. For example
            // {"success":true} gives "true" and counts a completion for a purchase event.
            String value = json.optString("success_bool");
            if (value.isEmpty()) {
                value = json.optString("success");
            }
            if (!value.isEmpty() && value.equalsIgnoreCase("true")) {
                flag1 = true;
            }
        }
        if (arg1.equals(AdEventKeys.PURCHASE_EVENT) && json != null && flag1) {
            AdManager.getEventStats().processEventKey(AdEventKeys.COMPLETE_EVENT, 1L, 0L, 0.0);
        }

        if (cardgameJniBase.getDelegate() != null) {
            cardgameJniBase.getDelegate().onEventCount(arg1, bundle);
        }
        bundle.recycle();
    }

    public static void onEventUserProperty(String arg1, String arg2) {
        if (AdManager.getAnalyticsTracker() != null) {
            // Sets the Firebase user property only when the tracker and its FirebaseAnalytics
            // instance exist, but the name and value are pushed to the second channel in every
            // case.
            FirebaseAnalytics firebaseAnalytics = AdManager.getAnalyticsTracker().analytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setUserProperty(arg1, arg2);
            }
        }
        AdManager.getEventManager().pushWithName(EventType.BytePlusEvent, "LogEvent_NFBundle", arg1, arg2);
    }

    public static void UnitySendMessage(String arg1, String arg2, String arg3) {
        // Without a delegate the message is dropped.
        if (cardgameJniBase.getDelegate() != null) {
            cardgameJniBase.getDelegate().UnitySendMessage(arg1, arg2, arg3);
        }
    }

    public static String customMethodByString(String method, String parameter, String value) {
        if (cardgameJniBase.getDelegate() != null) {
            return cardgameJniBase.getDelegate().customMethodByString(method, parameter, value);
        } else {
            EventManager manager = AdManager.getEventManager();
            // Without a delegate the method name must match an EventType constant, or valueOf
            // throws IllegalArgumentException to the caller; the answer is "" in that path.
            EventType eventType = EventType.valueOf(method);
            if (manager.hasSubscriber(eventType, parameter)) {
                manager.prepare(eventType, parameter);
            }
            return "";
        }
    }

    public static void customMethod(String method, String parameter, String value) {
        if (cardgameJniBase.getDelegate() != null) {
            cardgameJniBase.getDelegate().customMethod(method, parameter, value);
        } else {
            EventManager manager = AdManager.getEventManager();
            // Without a delegate the parameter serves as both the EventType name and the event
            // name, and value is the payload.
            EventType eventType = EventType.valueOf(parameter);
            manager.pushSimple(eventType, parameter, value);
        }

    }

    public static void InitGame() {
        // Only records the flag and logs; no other initialization happens here.
        InitGameFished = true;
        cardgameDebug.LogD(log_tag, "InitGame");
    }

    public static void InitSdk(int arg1) {
        cardgameDebug.LogD(log_tag, "InitSdk");
        // InitSdk forwards its argument to the delegate when one exists and otherwise only logs.
        if (cardgameJniBase.getDelegate() != null) {
            cardgameJniBase.getDelegate().InitSdk(arg1);
        }
    }

    public static boolean IsPad() {
        // Answers false when no activity is available.
        Activity activity = AdManager.getActivityDelegate().getActivity();
        if (activity != null) {
            boolean xlarge = false;

            // Both large and extra-large layouts set this flag, whatever the physical size.
            if ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                xlarge = true;
            }
            Display display = (((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // Pixels divided by dots per inch give inches per axis; for example 1600 by 2560 at
            // 320 dpi gives 5 and 8, a diagonal of about 9.43, which is at least 7 and so reports
            // a pad.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            double screenInches = Math.sqrt(x + y);
            if (xlarge || screenInches >= 7) {
                return true;
            }
        }

        return false;
    }

    public static void OnProcessAction(String id, String method, String value, String adType, float revenue) {
        // Only checks whether the registry holds a non-null entry under card_game_analytics;
        // without one the call returns with no effect.
        ConcurrentHashMap components = AdManager.getRegistry().adapters;
        if (components.containsKey("card_game_analytics")) {
            if (components.get("card_game_analytics") != null) {
                // The registered component is not of the expected analytics type
                throw new ClassCastException();
            }
        }
    }

    public static void OnResourceAction(int method, String id, float value, String type, String name) {
        // Performs the same registry check as OnProcessAction, and its other arguments are not
        // read.
        ConcurrentHashMap components = AdManager.getRegistry().adapters;
        if (components.containsKey("card_game_analytics")) {
            if (components.get("card_game_analytics") != null) {
                // The registered component is not of the expected analytics type
                throw new ClassCastException();
            }
        }
    }

    public static boolean IsDebug() {
        return cardgameDebug.IsDebug();
    }

    public static boolean isIphoneX() {
        // Asks DeviceInfo whether the current activity's screen has a notch.
        return DeviceInfo.hasNotch(AdManager.getActivityDelegate().getActivity());
    }

    public static void OnLoadConfigAd(String strMsgId) {

    }

    public static void ShowConfigAd(String strMsgId) {
        // The config-ad calls pass the message id straight to the ad agent.
        AdManager.getAdAgent().showConfigAd(strMsgId);
    }

    public static boolean CheckConfigAd(String strMsgId) {
        return AdManager.getAdAgent().checkConfigAd(strMsgId);
    }

    public static void CloseConfigAd(String strMsgId) {
        AdManager.getAdAgent().closeConfigAd(strMsgId);
    }

    public static String getCachedAttribution() {
        // A null or empty cached value is answered with "" instead of null.
        String attr = DeviceInfo.getStringPref(AdEventKeys.ATTRIBUTION_KEY);
        if (!StringUtil.isNullOrEmpty(attr)) {
            cardgameDebug.LogD(log_tag, "getCachedAttribution: " + attr);
            return attr;
        }
        return "";
    }

    public static String getVersion() {
        return DeviceInfo.getVersionName();
    }

    public static int getVersionCode() {
        // A version code of 0 is treated as not yet loaded, so package info is read on first use.
        if (DeviceInfo.versionCode == 0) {
            DeviceInfo.loadPackageInfo();
        }
        return DeviceInfo.versionCode;
    }

    public static String getChannel() {
        // Channel info is loaded when appInfo is still null, then the cached channel is returned.
        if (DeviceInfo.appInfo == null) {
            DeviceInfo.loadAppInfo();
        }
        return DeviceInfo.channel;
    }

    public static void logException(Throwable t) {
        // Uses the same crash-channel event as the LogException name in customMethod, but passes
        // the caller's throwable as it is.
        AdManager.getEventManager().pushSimple(EventType.cardgameFBCrashlytics, "LogException", t);

    }

    public static boolean CheckPermission(String permission) {
        // The check runs against the current activity, and a missing permission is also logged.
        Activity activity = AdManager.getActivityDelegate().getActivity();
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            cardgameDebug.LogE("cardgamePermissionUtils checkSelfPermission miss " + permission + " permission.");
            return false;
        }
        return true;
    }

    public static String uniqueIdentifier() {
        // The value comes straight from DeviceInfo.getAdvertisingId.
        return DeviceInfo.getAdvertisingId();
    }
}
