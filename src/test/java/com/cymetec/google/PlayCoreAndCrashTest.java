/*
 * Robolectric tests that start AppActivity, send string commands through
 * cardgameJniService.customMethod, and then check their effects. The review test reads the next
 * activity the started AppActivity launched. The crash test reads the exceptions and messages
 * lists kept by the FirebaseCrashlytics instance.
 */
package com.cymetec.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cymetec.jni.cardgameJniService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lantafen.battle.queen.duel.pretty.AppActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's review and crash-report commands, on the Play Core and Crashlytics stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlayCoreAndCrashTest {
    @Test
    public void reviewOpensTheStorePage() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        cardgameGooglePlayCoreMgr.getInstance().initActivity();
        // Idling the main looper runs the work posted during setup and initActivity, so the review
        // command runs against a fully set up manager.
        shadowOf(Looper.getMainLooper()).idle();

        cardgameJniService.customMethod("GotoReview", "");
        // The command's work may be posted to the main thread, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                store.getDataString());
    }

    @Test
    public void crashCommandsReachCrashlytics() {
        Robolectric.buildActivity(AppActivity.class).setup();
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // getInstance hands back one shared object that setup may already have written to, so both
        // lists are emptied and only this test's commands are counted.
        crashlytics.exceptions.clear();
        crashlytics.messages.clear();

        cardgameJniService.customMethod("LogException", "boom");
        cardgameJniService.customMethod("LogExceptionStr", "bad state");
        cardgameJniService.customMethod("LogNormal", "level 3 loaded");
        // LogException and LogExceptionStr both land as recorded Throwables, compared here by
        // message, while LogNormal lands as a plain log message.
        List<String> reported = crashlytics.exceptions.stream().map(Throwable::getMessage).collect(Collectors.toList());
        assertTrue(reported.containsAll(List.of("boom", "bad state")));
        assertTrue(crashlytics.messages.contains("level 3 loaded"));
    }
}
