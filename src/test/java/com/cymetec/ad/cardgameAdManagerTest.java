/*
 * Tests cardgameAdManager's decisions against a scripted library registered as card_ad and a
 * consent adapter registered as card_google_cmp. Placement slots are added as JSON through slot or
 * AddAdObject. checkAd and showAd then consult the slot's status, total, cooldown and protection
 * time before asking the library, and noteAdData records a show against the slot. The library
 * records each type it is told to show, plus each refusal the manager reports through
 * onVideoAdReward with status 2, and tests assert on both lists.
 */
package com.cymetec.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ads.adapter.AdEventTracker;
import ads.adapter.EventTimerTask;

import app.analytics.AdEventKeys;
import app.cmp.CmpConsentInfo;
import app.core.AdManager;
import app.util.DeviceInfo;

import com.cymetec.ad.base.cardgameAdBase;
import com.cymetec.ad.data.cardgameAdInfo;
import com.cymetec.ad.data.cardgameAdParam;

import consent.ConsentCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad agent's rules: placement limits, cooldown, type swap and the consent gate. */
@RunWith(RobolectricTestRunner.class)
public class cardgameAdManagerTest {
    /** An ad library whose ready types are set by the test; it records what it is asked to show. */
    static class Lib extends cardgameAdBase {
        /**
         * Types the library reports ready; setUp starts it with banner 2, interstitial 3 and
         * rewarded 4.
         */
        final Set<Integer> ready = new HashSet<>();
        final List<Integer> shown = new ArrayList<>();
        final List<Integer> refused = new ArrayList<>();

        @Override
        public boolean checkConfigAd(cardgameAdParam param) {
            return ready.contains(param.mType);
        }

        @Override
        public void showConfigAd(cardgameAdParam param) {
            shown.add(param.mType);
        }
    }

    static class Consent extends CmpConsentInfo {
        ConsentCallback pending;

        @Override
        public void requestConsent(Activity activity, int mode, ConsentCallback callback) {
            // Keeps the callback without answering, so the test decides when consent arrives.
            pending = callback;
        }
    }

    private final cardgameAdManager agent = new cardgameAdManager();
    private final Lib lib = new Lib();
    private final Consent consent = new Consent();

    @Before
    public void setUp() {
        lib.ready.addAll(Arrays.asList(2, 3, 4));
        lib.setListener(new cardgameAdListener() {
            @Override
            public void onVideoAdReward(cardgameAdInfo info) {
                // Status 2 marks a refused show as the game hears it; only those are recorded.
                if (info.mStatus == 2) {
                    lib.refused.add(info.mType);
                }
            }
        });
        AdManager.getAdapterManager().addAdapters("card_ad", lib);
        // Consent is off, so full-screen shows are held back only in the consent test.
        consent.enabled = false;
        AdManager.getAdapterManager().addAdapters("card_google_cmp", consent);
    }

    private void slot(String placeId, int type, int status, int total, int cdTime) {
        // AdIdx and ProtectionTime are fixed, so only the given fields vary between slots.
        agent.AddAdObject("{\"CpPlaceId\":\"" + placeId + "\",\"AdType\":" + type + ",\"AdIdx\":\"1\",\"Status\":"
                + status + ",\"Total\":" + total + ",\"CdTime\":" + cdTime + ",\"ProtectionTime\":0}");
    }

    @Test
    public void usedUpOrClosedPlacementIsRefusedAndTheGameToldSo() {
        slot("once", 3, 1, 1, 0);
        slot("off", 3, 0, 9999, 0);
        assertTrue(agent.checkAd(3, "once"));
        agent.showAd(3, "once");
        // Records the show against the slot, using up its total of 1.
        agent.noteAdData(3, "once");

        assertFalse(agent.checkAd(3, "once"));
        // The refused show reaches the game as a status 2 reward callback, recorded in refused,
        // and never calls the library.
        agent.showAd(3, "once");
        // Status 0 closes the slot despite its large total.
        assertFalse(agent.checkAd(3, "off"));
        assertEquals(Arrays.asList(3), lib.shown);
        assertEquals(Arrays.asList(3), lib.refused);
        // A placement with no slot is left to the library alone.
        assertTrue(agent.checkAd(3, "free"));
        assertFalse(agent.checkAd(5, "free"));
    }

    @Test
    public void cooldownHoldsBackTheNextShow() {
        slot("cd", 3, 1, 9999, 30);
        assertTrue(agent.checkAd(3, "cd"));
        // With a cooldown of 30, recording the show makes the very next check fail.
        agent.noteAdData(3, "cd");
        assertFalse(agent.checkAd(3, "cd"));
        // Banners leave no show time, so their cooldown never starts.
        slot("banner", 2, 1, 9999, 30);
        agent.noteAdData(2, "banner");
        assertTrue(agent.checkAd(2, "banner"));
    }

    @Test
    public void protectionTimeHoldsThePlacementUntilThatMuchPlayHasPassed() {
        // Resetting prefs and the launch time starts the play-time count from zero.
        DeviceInfo.prefs = null;
        DeviceInfo.putLongPref(AdEventKeys.launchTimeKey, 0L);
        agent.AddAdObject("{\"CpPlaceId\":\"guarded\",\"AdType\":3,\"AdIdx\":\"1\",\"Status\":1,\"Total\":9999,\"CdTime\":0,\"ProtectionTime\":5}");
        AdEventTracker tracker = new AdEventTracker();
        EventTimerTask tick = new EventTimerTask(tracker, 0);
        tick.run();
        assertFalse(agent.checkAd(3, "guarded"));
        // The next tick comes six seconds of play later.
        tracker.lastTick -= 6000L;
        tick.run();
        assertTrue(agent.checkAd(3, "guarded"));
    }

    @Test
    public void bannerSwapsToTheSlotsNativeBannerOnlyWhenTheLibraryCanShowIt() {
        slot("bottom", 8, 1, 9999, 0);
        // Type 8 is not ready yet, so banner 2 is shown; once 8 is ready, the slot's type replaces
        // the requested banner.
        agent.showAd(2, "bottom");
        lib.ready.add(8);
        agent.showAd(2, "bottom");
        assertEquals(Arrays.asList(2, 8), lib.shown);
    }

    @Test
    public void fullScreenAdWaitsForConsentAndShowsOnTheAnswer() {
        consent.enabled = true;
        // Rewarded type 4 waits for the consent answer, while banner 2 is shown at once.
        agent.showAd(4, "free");
        agent.showAd(2, "free");
        assertEquals(Arrays.asList(2), lib.shown);

        // The platform settles the consent, then answers.
        consent.granted = true;
        // The answer shows the waiting rewarded ad, and later full-screen shows go straight
        // through.
        consent.pending.onCallBack(3, null);
        assertEquals(Arrays.asList(2, 4), lib.shown);

        agent.showAd(4, "free");
        assertEquals(Arrays.asList(2, 4, 4), lib.shown);
    }
}
