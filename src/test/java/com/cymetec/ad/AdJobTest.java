/*
 * Runs the whole ad path from activity setup and initSdk. It polls with until until the
 * interstitial, rewarded and banner placements report ready, then shows each and reads back what
 * the game was told. Every callback to the game is printed as a UnitySendMessage SDKCallback line,
 * so standard output is captured for the whole flow and each line is reduced to method, ad type
 * and status. The expected sequence fixes the order: the interstitial shown, impression, reward
 * and closed; the same for the rewarded video; the refusal for type 12; and the banner shown.
 * Revenue messages are dropped first because their timing depends on the SDK.
 */
package com.cymetec.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.core.AdManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.cymetec.jni.cardgameJniService;
import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.lantafen.battle.queen.duel.pretty.R;
import com.lantafen.service.JniService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's ads from the start: after initSdk, MAX starts on the consent answer, the units load,
 * and the game's checks, shows and closes answer it through UnitySendMessage.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobTest {
    @Test
    public void interstitialRewardedAndBannerShowAndTheGameIsTold() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Restored in finally, so a failed step does not leave the runner's output captured.
        System.setOut(new PrintStream(printed, true));
        Activity activity;
        try {
            activity = Robolectric.buildActivity(AppActivity.class).setup().get();
            JniService.initSdk(0);
            assertTrue(until(() -> cardgameJniService.checkAd(3, "int_level_end")));
            assertTrue(until(() -> cardgameJniService.checkAd(4, "rv_bonus")));
            cardgameJniService.showAd(3, "int_level_end");
            // A condition that never holds just pumps the loopers for all 100 rounds, giving the
            // show and its close time to report.
            until(() -> false);
            cardgameJniService.showAd(4, "rv_bonus");
            until(() -> false);
            // No unit serves type 12, so the show is refused.
            cardgameJniService.showAd(12, "rv_bonus");
            assertTrue(until(() -> cardgameJniService.checkAd(2, "banner_main")));
            cardgameJniService.showAd(2, "banner_main");
            until(() -> false);
        } finally {
            System.setOut(out);
        }
        // The banner shown above must make its layout visible, and closeAd(2) must hide it once
        // the main looper runs.
        View banner = activity.findViewById(R.id.adLayout_V);
        assertEquals(View.VISIBLE, banner.getVisibility());
        cardgameJniService.closeAd(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());

        List<String> game = new ArrayList<>();
        for (String line : printed.toString().split("\n")) {
            if (line.startsWith("UnitySendMessage SDKCallback ")) {
                // Splitting into at most four parts keeps the JSON payload whole even if it
                // contains spaces; the parts are UnitySendMessage, SDKCallback, the method name
                // and the payload.
                String[] parts = line.split(" ", 4);
                JSONObject info = JSON.parseObject(parts[3]);
                game.add(parts[2] + " " + info.getIntValue("mType") + " " + info.getIntValue("mStatus"));
            }
        }
        // Shown (7), impression, closed with its reward (0): interstitial, then rewarded video.
        assertEquals(List.of("OnAdStatus 3 7", "OnAdImpression 3 17", "OnVideoAdReward 3 0", "OnAdStatus 3 0",
                "OnAdStatus 4 7", "OnAdImpression 4 17", "OnVideoAdReward 4 0", "OnAdStatus 4 0",
                "OnVideoAdReward 12 2", "OnAdStatus 2 7"), strip(game));
        // Type 12 still reports not ready after the refused show.
        assertFalse(cardgameJniService.checkAd(12, "rv_bonus"));
    }

    /** The messages less revenue ones, whose timing follows the SDK's. */
    private static List<String> strip(List<String> game) {
        List<String> kept = new ArrayList<>();
        for (String m : game) {
            if (!m.startsWith("OnAdRevenue")) {
                kept.add(m);
            }
        }
        return kept;
    }

    /** Runs the main and ad-message loopers, and waits for the SDK's start thread, until done. */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds with a 20 ms sleep each, about two seconds of real time for the SDK's
        // start thread to make progress.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The ad-message handler may not exist yet early in startup, so its looper runs only
            // once the handler is there.
            if (AdManager.getScheduler().handler != null) {
                shadowOf(AdManager.getScheduler().handler.getLooper()).idle();
            }
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
