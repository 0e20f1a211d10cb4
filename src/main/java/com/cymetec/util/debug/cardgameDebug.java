/*
 * Logging and debug helpers for the card game ad code, all static. A single flag set through
 * SetDebug gates the debug, warning and verbose logs and the LogStr-style formatters, which return
 * an empty string when it is off; error and info logs are not gated. Per-feature switches read
 * Android system properties through getprop, named by keys taken from the ad config, and cache
 * each answer in debugCache. Exceptions and info messages are also forwarded to two reporter
 * channels.
 */
package com.cymetec.util.debug;

import app.util.DeviceInfo;
import app.util.StringUtil;

import app.core.AdManager;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson2.JSON;
import com.cymetec.ad.cardgameAdManager;
import com.cymetec.ad.cardgameAdsStatus;
import com.cymetec.model.cardgameModelBase;

import callback.AdCallType;

import card.event.EventType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;

import app.libinfo.StringBuilderUtils;

/**
 * All members are static; the class holds no instance state and is used only through its static
 * calls.
 */
public class cardgameDebug {
    /**
     * False until SetDebug(true) is called; IsDebug and IsDebugPropEnabled read it, so every gated
     * log and formatter follows it.
     */
    public static boolean debugEnabled;
    /**
     * These keys are read once, when the class is initialised. An empty config value makes the
     * matching check always false, because IsPropEnabled rejects empty keys.
     */
    public static final String adLogKey = AdManager.getConfig().getOtherString("LogcatAd");
    public static final String dataLogKey = AdManager.getConfig().getOtherString("LogcatData");
    public static final String cmpLogKey = AdManager.getConfig().getOtherString("LogcatCMP");
    public static final String showLogKey = AdManager.getConfig().getOtherString("LogcatShow");
    public static final String poolLogKey = AdManager.getConfig().getOtherString("LogcatPool");
    /**
     * Raw map from property key to the Integer result that IsPropEnabled stores; a key with no
     * entry makes the next check run getprop again.
     */
    public static final HashMap debugCache = new HashMap();

    /**
     * Single-argument forms log under the fixed tag card_common, while the two-argument and longer
     * forms take the tag as their first argument.
     */
    public static void LogD(String str) {
        if (IsDebug()) {
            Log.d("card_common", str);
        }
    }

    /**
     * Unlike LogD, LogW and LogV, error and info logs are written even when debugging is off.
     */
    public static void LogE(String str) {
        Log.e("card_common", str);
    }

    public static void LogI(String str) {
        Log.i("card_common", str);
    }

    /**
     * Each LogStr overload returns the empty string when debugging is off, so the conversion is
     * skipped, including JSON serialisation for objects.
     */
    public static String LogStr(int i) {
        return IsDebug() ? String.valueOf(i) : "";
    }

    public static void LogW(String str) {
        if (IsDebug()) {
            Log.w("card_common", str);
        }
    }

    public static void LogE(String str, String str2) {
        Log.e(str, str2);
    }

    public static void LogI(String str, String str2) {
        Log.i(str, str2);
    }

    public static void LogD(String str, String str2) {
        if (IsDebug()) {
            Log.d(str, str2);
        }
    }

    /**
     * The first argument is the tag and the stack trace is the message; a null exception logs and
     * reports nothing.
     */
    public static void LogE(String str, Exception exc) {
        // The full stack trace is logged and the exception is sent to both report channels, also
        // when it has no message.
        if (exc != null) {
            Log.e(str, Log.getStackTraceString(exc));
            AdManager.getReporter().report(EventType.cardgameFBCrashlytics, "LogException", exc);
            AdManager.getReporter().report(EventType.BuglyEvent, "LogException", exc);
        }
    }

    public static void LogW(String str, String str2) {
        if (IsDebug()) {
            Log.w(str, str2);
        }
    }

    /**
     * Shorter LogD forms pad with empty strings up to eleven arguments, and the eleven-argument
     * form pads again to thirteen, so every LogD message is built in one place; LogD("t", "x=",
     * "5") ends as Log.d("t", "x=5").
     */
    public static void LogD(String str, String str2, String str3) {
        LogD(str, str2, str3, "", "", "", "", "", "", "", "");
    }

    /**
     * LogW forms pad only up to eleven arguments, and the eleven-argument LogW builds the message
     * itself.
     */
    public static void LogW(String str, String str2, String str3) {
        LogW(str, str2, str3, "", "", "", "", "", "", "", "");
    }

    public static void LogD(String str, String str2, String str3, String str4) {
        LogD(str, str2, str3, str4, "", "", "", "", "", "", "");
    }

    public static void LogW(String str, String str2, String str3, String str4) {
        LogW(str, str2, str3, str4, "", "", "", "", "", "", "");
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5) {
        LogD(str, str2, str3, str4, str5, "", "", "", "", "", "");
    }

    public static String LogStr(boolean value) {
        return IsDebug() ? Boolean.toString(value) : "";
    }

    public static void LogW(String str, String str2, String str3, String str4, String str5) {
        LogW(str, str2, str3, str4, str5, "", "", "", "", "", "");
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6) {
        LogD(str, str2, str3, str4, str5, str6, "", "", "", "", "");
    }

    public static void LogW(String str, String str2, String str3, String str4, String str5, String str6) {
        LogW(str, str2, str3, str4, str5, str6, "", "", "", "", "");
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        LogD(str, str2, str3, str4, str5, str6, str7, "", "", "", "");
    }

    public static void LogW(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        LogW(str, str2, str3, str4, str5, str6, str7, "", "", "", "");
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        LogD(str, str2, str3, str4, str5, str6, str7, str8, "", "", "");
    }

    /**
     * Takes a boxed Long and unboxes it; a primitive long argument selects LogStr(long) instead.
     */
    public static String LogStr(Long l) {
        return IsDebug() ? Long.toString(l.longValue()) : "";
    }

    public static void LogW(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        LogW(str, str2, str3, str4, str5, str6, str7, str8, "", "", "");
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        LogD(str, str2, str3, str4, str5, str6, str7, str8, str9, "", "");
    }

    public static void LogW(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        LogW(str, str2, str3, str4, str5, str6, str7, str8, str9, "", "");
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        LogD(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, "");
    }

    public static void LogW(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        LogW(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, "");
    }

    /**
     * Forwards with two more empty strings to the thirteen-argument form rather than building the
     * message here, unlike the eleven-argument LogW.
     */
    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        LogD(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, "", "");
    }

    public static void LogW(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        // The gate comes first so that nothing is concatenated when debugging is off.
        if (IsDebug()) {
            // Each call builds its own message, as threads log at once. Arguments are joined with
            // no separator: LogW("t", "a", "b") logs "ab".
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(str3);
            sb.append(str4);
            StringBuilderUtils.append(sb, str5, str6, str7, str8);
            Log.w(str, sb.append(str9).append(str10).append(str11).toString());
        }
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
        LogD(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, "");
    }

    public static String LogStr(long j) {
        return IsDebug() ? String.valueOf(j) : "";
    }

    public static void LogD(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {
        if (IsDebug()) {
            // With thirteen arguments this is the widest form; the shorter LogD overloads pad with
            // empty strings, which add nothing.
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append(str3);
            sb.append(str4);
            StringBuilderUtils.append(sb, str5, str6, str7, str8);
            StringBuilderUtils.append(sb, str9, str10, str11, str12);
            Log.d(str, sb.append(str13).toString());
        }
    }

    /**
     * Serialises with fastjson2. A boxed argument such as an Integer also lands here, because Java
     * picks the Object overload before it tries unboxing to int.
     */
    public static String LogStr(Object obj) {
        return IsDebug() ? JSON.toJSONString(obj) : "";
    }

    /**
     * Chosen only when the argument's static type is cardgameModelBase; the same model typed as
     * Object goes to the JSON overload instead.
     */
    public static String LogStr(cardgameModelBase model) {
        return IsDebug() ? model.toString() : "";
    }

    public static String LogStr(JSONObject json) {
        return IsDebug() ? json.toString() : "";
    }

    /**
     * String.valueOf lets a null bundle print as null rather than throwing.
     */
    public static String LogStr(Bundle bundle) {
        return IsDebug() ? String.valueOf(bundle) : "";
    }

    public static boolean IsAdLog() {
        return IsPropEnabled(adLogKey);
    }

    public static boolean IsCMP() {
        return IsPropEnabled(cmpLogKey);
    }

    public static boolean IsDebug() {
        return debugEnabled;
    }

    /**
     * The && short-circuits, so with debugging off no getprop process runs and nothing is cached.
     */
    public static boolean IsDebugPropEnabled(String str) {
        return debugEnabled && IsPropEnabled(str);
    }

    // Reads the system property via getprop; enabled when it is "VERBOSE" or the package name.
    // Results are cached per key (1 = enabled, 2 = disabled).
    public static boolean IsPropEnabled(String str) {
        Integer num;
        // A null or empty key returns false and leaves the cache untouched.
        if (!StringUtil.isNullOrEmpty(str)) {
            HashMap hashMap = debugCache;
            if (!hashMap.containsKey(str)) {
                String str2 = "";
                BufferedReader bufferedReader = null;
                Process process = null;
                try {
                    // Runs getprop for the key with stderr merged into stdout, so any error text
                    // the command prints is read as if it were the value.
                    process = new ProcessBuilder().command("/system/bin/getprop", str).redirectErrorStream(true).start();
                    bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    // Only the first line counts; with no line the value stays empty.
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        str2 = readLine;
                    }
                } catch (Exception e) {
                    // A failed start or read is logged and the value stays empty, which then goes
                    // through the same comparisons below.
                    LogE("Failed to read System Property " + str + "error:" + e.getMessage());
                } finally {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (process != null) {
                        process.destroy();
                    }
                }
                // VERBOSE enables the key at once; any other value must equal the package name.
                if (!str2.equals("VERBOSE")) {
                    // The package name is loaded lazily, only when a comparison first needs it.
                    if (DeviceInfo.appInfo == null) {
                        DeviceInfo.loadAppInfo();
                    }
                    if (!str2.equals(DeviceInfo.packageName)) {
                        // Example: a property set to debug matches neither value, so 2 is stored
                        // and false returned; later calls with that key read 2 from the cache and
                        // start no process. Nothing in this class removes entries, so a property
                        // changed later is not read again.
                        hashMap.put(str, 2);
                        return false;
                    }
                }
                hashMap.put(str, 1);
                return true;
            }
            // A null entry counts as 0 and, like 2, gives false; only 1 enables.
            num = (Integer) hashMap.get(str);
            if ((num != null ? num.intValue() : 0) == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean IsLogcat() {
        return IsPropEnabled(showLogKey);
    }

    public static boolean IsLogcatData() {
        return IsPropEnabled(dataLogKey);
    }

    public static boolean IsLogcatPool() {
        return IsPropEnabled(poolLogKey);
    }

    /**
     * Names the listed states; any other constant falls through to its own toString via the string
     * concatenation.
     */
    public static String LogAdStatus(cardgameAdsStatus status) {
        if (!IsDebug()) {
            return "";
        }
        switch (status) {
            case Ad_None:
                return "None";
            case Ad_Ready:
                return "Ready";
            case Ad_Show:
                return "Show";
            case Ad_Close:
                return "Close";
            case Ad_Failed:
                return "Failed";
            case Ad_Try:
                return "Try";
            case Ad_Click:
                return "Click";
            default:
                return "" + status;
        }
    }

    /**
     * Delegates the naming to cardgameAdManager.getAdTypeName, which is not called when debugging
     * is off.
     */
    public static String LogAdType(int i) {
        return !IsDebug() ? "" : cardgameAdManager.getAdTypeName(i);
    }

    /**
     * Switches on ordinal, so each label depends on the declaration order of AdCallType; inserting
     * or reordering constants there shifts every later label. Ordinals 17 and 18 share one label,
     * and any ordinal above 21 prints the constant's toString.
     */
    public static String LogCBStatus(AdCallType adCallType) {
        if (!IsDebug()) {
            return "";
        }
        switch (adCallType.ordinal()) {
            case 0:
                return "Success";
            case 1:
                return "Failed";
            case 2:
                return "Suer";
            case 3:
                return "Cancel";
            case 4:
                return "Go";
            case 5:
                return "LoadFailed";
            case 6:
                return "Error";
            case 7:
                return "AdShow";
            case 8:
                return "AdClick";
            case 9:
                return "AdLoaded";
            case 10:
                return "Start";
            case 11:
                return "Update";
            case 12:
                return "Invalid";
            case 13:
                return "Skipped";
            case 14:
                return "Close";
            case 15:
                return "RequestShow";
            case 16:
                return "Revenue";
            case 17:
            case 18:
                return "AdImpression";
            case 19:
                return "AdCompleted";
            case 20:
                return "AdDisplayFailed";
            case 21:
                return "AdShowed";
            default:
                return "" + adCallType;
        }
    }

    /**
     * Sends the text to both reporter channels only; nothing goes to logcat and the debug flag is
     * not checked.
     */
    public static void LogInfo(String str) {
        AdManager.getReporter().report(EventType.cardgameFBCrashlytics, "LogNormal", str);
        AdManager.getReporter().report(EventType.BuglyEvent, "LogNormal", str);
    }

    /**
     * Not gated by the debug flag: 1 gives Local data, 2 gives Server data, and any other value,
     * such as 0 or 3, gives Default value.
     */
    public static String LogSource(int i) {
        return i == 1 ? "Local data" : i == 2 ? "Server data" : "Default value";
    }

    /**
     * Works like LogStr(cardgameModelBase) but accepts any object, using toString rather than
     * JSON.
     */
    public static String LogToStr(Object obj) {
        return IsDebug() ? obj.toString() : "";
    }

    public static void LogV(String str) {
        if (IsDebug()) {
            Log.v("card_common", str);
        }
    }

    /**
     * Gated logs appear only after this is called with true; until then debugEnabled keeps its
     * default false.
     */
    public static void SetDebug(boolean enabled) {
        debugEnabled = enabled;
    }
}
