/*
 * Static bridge between the native game side and Android: its static methods relay calls to the
 * stored activity, AdManager's ad registry, the vibrator and the clipboard, and send strings back
 * to Unity with UnitySendMessage. init has to run first, and BaseAppActivity.onCreate calls it,
 * because several methods dereference the stored activity. The single instance is set as its own
 * delegate in init. toPay replies at once through PaymentReturnData with the pay id followed by
 * #1.
 */
package com.lantafen.service;

import app.core.AdManager;
import flow.PermissionFlow;
import app.analytics.AdEventKeys;
import permission.PermissionRequest;
import app.media.ResourceHolder;
import unity.UnityTargets;
import app.util.DeviceInfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

import com.lantafen.base.BaseAppActivity;
import com.cymetec.ad.base.cardgameAdSimpleBase;
import com.cymetec.jni.cardgameJniBase;
import com.cymetec.util.cardgameBundle;
import com.cymetec.util.debug.cardgameDebug;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

public class JniService extends cardgameJniBase {
    /**
     * Set by init and null before it, so calls that use it, such as vibrate or isIphoneX, throw if
     * made earlier.
     */
    private static BaseAppActivity appActivity;
    public static boolean isDebug = false;
    private static final JniService instance = new JniService();

    public JniService() {
        IsShowAdCustomize = false;
    }

    public static String GetDeviceIdAS() {
        return "";
    }

    public static void pushUserData(String userData) {
        // The string is forwarded unchanged to the Unity object and method named by UnityTargets
        // and AdEventKeys.
        UnityPlayer.UnitySendMessage(UnityTargets.gameObjectName, AdEventKeys.userDataMethod, userData);
    }

    public static void PaymentReturnData(String eventinfo) {
        UnityPlayer.UnitySendMessage(UnityTargets.gameObjectName, AdEventKeys.paymentReturnMethod, eventinfo);
    }

    public static void init(BaseAppActivity appActivity2) {
        // The singleton becomes its own delegate before the activity is stored; calling init again
        // replaces the activity.
        instance.setDelegate(instance);
        appActivity = appActivity2;
    }

    public static String getChannel() {
        // App info is loaded on first use, because the channel is read from it.
        if (DeviceInfo.appInfo == null) {
            DeviceInfo.loadAppInfo();
        }
        return DeviceInfo.channel;
    }

    public static boolean isIphoneX() {
        return DeviceInfo.hasNotch(appActivity);
    }

    public static boolean isVisitor() {
        return true;
    }

    public static boolean joinQQGroup(String groupKey) {
        Intent intent = new Intent();
        // groupKey is appended as is to a fixed deep-link URI, so it must already be URL-safe.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + groupKey));
        // Returns false when no app can handle the link, since startActivity then throws
        // ActivityNotFoundException.
        try {
            appActivity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void onLoadAd(int adType, String placement) {
        // The three ad calls go through the registry's current ad base and do nothing when none is
        // registered; checkAd then returns false.
        cardgameAdSimpleBase ad = AdManager.getAdRegistry().getAdBase();
        if (ad != null) {
            ad.onLoadAD(adType, placement);
        }
    }

    public static boolean checkAd(int adType, String placement) {
        cardgameAdSimpleBase ad = AdManager.getAdRegistry().getAdBase();
        if (ad != null) {
            return ad.checkAD(adType, placement);
        }
        return false;
    }

    public static void closeAd(int adType) {
        cardgameAdSimpleBase ad = AdManager.getAdRegistry().getAdBase();
        if (ad != null) {
            ad.closeAd(adType);
        }
    }

    public static void showAd(int adType, String placement, int flags, int reserved) {
        // showAd looks up the adapter by the card_ad key instead of going through the ad registry.
        cardgameAdSimpleBase adBase = (cardgameAdSimpleBase) AdManager.getInstance().getAdapter("card_ad");
        if (adBase != null) {
            adBase.showAd(adType, placement);
        }
    }

    public static void exitGame(int code) {
    }

    public static void hideLogo() {
        appActivity.getClass();
    }

    public static void initSdk(int mode) {
        // Delegates to the activity's initSdk, which in AppActivity starts consent and Google Pay.
        appActivity.initSdk();
    }

    public static void setUserLevelAndroid(int level) {
    }

    public static void buylyCatchException(String message) {
    }

    public static void vibrate(final int time) {
        // Without the permission, a request is queued instead and this call does not vibrate.
        if (ContextCompat.checkSelfPermission(appActivity, "android.permission.VIBRATE") == PackageManager.PERMISSION_GRANTED) {
            try {
                Vibrator vibrator = (Vibrator) appActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    // Any running vibration is cancelled so the new one-shot replaces it.
                    vibrator.cancel();
                    // time is in milliseconds and must be positive, otherwise createOneShot throws
                    // and the catch logs it.
                    VibrationEffect effect = VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(effect);
                    return;
                }
            } catch (Exception e) {
                cardgameDebug.LogE("card_common", e);
            }
        } else if (!appActivity.isFinishing()) {
            // Reached only when the permission is missing and the activity is not finishing.
            // Example: if two vibrate calls come before the user answers, the first brings the
            // pending list to size 1 and requests the permission, while the second brings it to 2
            // and is only queued.
            ResourceHolder requester = AdManager.getPermissionHolder();
            requester.getClass();
            String[] items = {"android.permission.VIBRATE"};
            PermissionRequest dialog = new PermissionRequest();
            // secondary must hold an ArrayList and primary a PermissionFlow, otherwise these casts
            // throw.
            ArrayList pendingDialogs = (ArrayList) requester.secondary;
            pendingDialogs.add(dialog);
            // only the first pending request starts the system prompt
            if (pendingDialogs.size() == 1) {
                PermissionFlow flow = (PermissionFlow) requester.primary;
                if (flow != null) {
                    flow.requestPermissions(items);
                }
            }
        }
    }

    @Override // com.cymetec.jni.cardgameJniBase
    public void customMethod(String key, String s2) {
        // Only the CopyTextToClipboard key is handled; any other key returns at once.
        if (!key.equals("CopyTextToClipboard")) {
            return;
        }
        BaseAppActivity activityBase = appActivity;
        activityBase.getClass();
        // Ensures the calling thread has a Looper before the clipboard service is used; a thread
        // that already has one is left as is.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // The manager is fetched from the application context on each call and cached on the
        // activity; s2 becomes the primary clip with the label data.
        activityBase.clipboardManager = (ClipboardManager) BaseAppActivity.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("data", s2);
        activityBase.clipboardManager.setPrimaryClip(mClipData);
    }

    @Override // com.cymetec.jni.cardgameJniBase
    public void onEventCount(String key, cardgameBundle bundle) {
    }

    @Override // com.cymetec.jni.cardgameJniBase
    public void toPay(int payId, int level) {
        // Example: payId 12 sends 12#1 to Unity without any billing call, and level is not part of
        // the reply.
        PaymentReturnData(String.valueOf(payId) + "#1");
    }
}
