/*
 * Robolectric tests that call the game's string queries and device commands on a started
 * AppActivity. The first test checks query answers and the fallbacks given for bad input. The
 * second checks what the commands leave in the clipboard, the preferences and the activity
 * delegate.
 */
package com.cymetec.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import app.core.AdManager;
import app.util.DeviceInfo;

import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.lantafen.service.JniService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's string queries and device commands, each with a good and a bad argument. */
@RunWith(RobolectricTestRunner.class)
public class QueriesAndDeviceActionsTest {
    @Test
    public void queriesAnswerAndBadArgumentsGiveTheFallback() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals("1.0.0", cardgameJniService.customMethodByString("GetAppVersion", ""));
        // A known policy key maps to a page on the local server at port 8993; an unknown key gives
        // the empty string instead.
        assertEquals("http://127.0.0.1:8993/privacy.html", cardgameJniService.customMethodByString("PrivacyPolicy", "privacy"));
        assertEquals("", cardgameJniService.customMethodByString("PrivacyPolicy", "unknown"));
        // Robolectric grants no dangerous permission by default, so the camera check answers
        // "false".
        assertEquals("false", cardgameJniService.customMethodByString("CheckPermission", "{\"permission\":\"android.permission.CAMERA\"}"));
        // Malformed JSON and a query that always fails both answer "0".
        assertEquals("0", cardgameJniService.customMethodByString("CheckPermission", "not json"));
        assertEquals("0", cardgameJniService.customMethodByString("CheckRomHadAutoStart", ""));
        // Both service classes report the same channel.
        assertEquals("google", cardgameJniService.getChannel());
        assertEquals("google", JniService.getChannel());
        // Robolectric's default screen is not counted as a tablet.
        assertFalse(cardgameJniService.IsPad());
        assertTrue(JniService.isVisitor());
    }

    @Test
    public void deviceCommandsReachTheClipboardAndPreferences() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        cardgameJniService.customMethod("CopyTextToClipboard", "gift code 42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text becomes the first item of the primary clip.
        assertEquals("gift code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        cardgameJniService.customMethod("AdBlocking", "true");
        assertTrue(DeviceInfo.getPrefs().getBoolean("AdBlocking", false));
        // An empty parameter leaves the stored value as it was.
        cardgameJniService.customMethod("AdBlocking", "");
        assertTrue(DeviceInfo.getPrefs().getBoolean("AdBlocking", false));

        // Matching ignores case ("TRUE" turns tracking on), but only the word true counts, so
        // "yes" turns it off.
        cardgameJniService.customMethod("ShowSplashStatus", "TRUE");
        assertTrue(AdManager.getActivityDelegate().trackingEnabled);
        cardgameJniService.customMethod("ShowSplashStatus", "yes");
        assertFalse(AdManager.getActivityDelegate().trackingEnabled);
    }
}
