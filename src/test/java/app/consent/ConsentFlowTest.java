/*
 * Drives consent from app start by building AppActivity, resetting the consent info and calling
 * JniService.initSdk. It then checks ConsentManager's flags, the status string from the CMPPolicy
 * JNI calls, Firebase analytics-storage consent and the cmp_pop_show event. After that it resets
 * consent and requests it again.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import app.core.AdManager;
import app.util.DeviceInfo;

import com.cymetec.jni.cardgameJniService;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.lantafen.service.JniService;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The consent flow from the game's initSdk and CMPPolicy calls, on the consent SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    @Test
    public void requestObtainsConsentAndResetAsksAgain() {
        // Clearing the prefs and ConsentManager.instance makes initSdk build a new manager.
        // Resetting the consent info makes the form show again, so cmp_pop_show is logged with
        // show_success.
        DeviceInfo.prefs = null;
        ConsentManager.instance = null;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        UserMessagingPlatform.getConsentInformation(activity).reset();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        analytics.events.clear();

        JniService.initSdk(0);
        // Idling the main looper runs the posted consent callbacks before the flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        ConsentManager manager = ConsentManager.instance;
        assertTrue(manager.consentDone);
        assertTrue(manager.granted);
        assertEquals("Obtained", cardgameJniService.customMethodByString("CMPPolicy", "consentStatus"));
        assertEquals(FirebaseAnalytics.ConsentStatus.GRANTED,
                analytics.consent.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE));
        Map.Entry<String, Bundle> shown = analytics.events.stream()
                .filter(e -> e.getKey().equals("cmp_pop_show")).findFirst().get();
        assertEquals("show_success", shown.getValue().getString("result"));
        assertEquals("first_flow", shown.getValue().getString("source"));

        // reset at once sets the status to 0 and clears infoReady. The info request runs on the
        // scheduler handler's looper, so only that looper is advanced past the minute.
        cardgameJniService.customMethod("CMPPolicy", "reset");
        assertEquals("0", cardgameJniService.customMethodByString("CMPPolicy", "consentStatus"));
        assertFalse(manager.infoReady);
        // The new info request goes out a minute later; the form waits for the next request.
        shadowOf(AdManager.getScheduler().handler.getLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(manager.infoReady);
        assertFalse(manager.consentDone);

        // An explicit request, with the main looper idled, shows the form and returns the status
        // to Obtained.
        cardgameJniService.customMethod("CMPPolicy", "request");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Obtained", cardgameJniService.customMethodByString("CMPPolicy", "consentStatus"));
    }
}
