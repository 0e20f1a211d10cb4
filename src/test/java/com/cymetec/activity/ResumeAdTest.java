package com.cymetec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.cymetec.jni.cardgameJniService;
import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.lantafen.battle.queen.duel.pretty.R;
import com.lantafen.service.JniService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The resume ad: once the game lets the splash show, an app that comes back from the background
 * shows the splash image, then the interstitial that lib_ad_int_place_id names, then hides the
 * splash.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeAdTest {
    @Test
    public void returningFromTheBackgroundShowsTheResumeAdBehindTheSplash() throws Exception {
        // As the process start does: the manifest's androidx.startup provider attaches
        // ProcessLifecycleOwner, which the app's observer listens to.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lantafen.battle.queen.duel.pretty.androidx-startup");
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        JniService.initSdk(0);
        for (int i = 0; i < 100 && !cardgameJniService.checkAd(3, "int_level_end"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        cardgameJniService.customMethod("ShowSplashStatus", "true");

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The pause is measured on the wall clock and must last a second at least.
            Thread.sleep(1100);
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            View splash = controller.get().findViewById(R.id.splash_image);
            assertEquals(View.VISIBLE, splash.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.GONE, splash.getVisibility());
        } finally {
            System.setOut(out);
        }
        // The game is told that the interstitial showed (status 7).
        assertTrue(printed.toString(), printed.toString().contains("\"mPlaceId\":\"int_level_end\",\"mStatus\":7"));
    }
}
