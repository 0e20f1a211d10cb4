/*
 * Tests AdEventTracker's milestone counters under Robolectric by checking which events reach the
 * Firebase analytics instance and Singular's sent list. setUp empties the stored counters and both
 * event sinks, then installs an initialized FirebaseAnalyticsTracker as the shared instance. Each
 * test builds a config with config(), drives trackEvent or trackRevenue, and reads the logged
 * names through logged(), which also refills bundles for checking values.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.analytics.AdEventKeys;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.SingularAdRevenueReporter;
import app.core.AdManager;
import app.util.DeviceInfo;

import com.cymetec.model.cardgameAnalyticsConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.singular.sdk.Singular;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The milestone counters: thresholds, event names, the pending queue and where each kind goes. */
@RunWith(RobolectricTestRunner.class)
public class AdEventTrackerTest {
    private FirebaseAnalytics analytics;
    private FirebaseAnalyticsTracker firebase;

    /**
     * Nulling the prefs and clearing the session cache drops counters stored by an earlier test.
     * The tracker is marked initialized because otherwise events are queued instead of logged, as
     * bundlesWaitUntilFirebaseIsInitialized shows.
     */
    @Before
    public void setUp() {
        DeviceInfo.prefs = null;
        AdManager.getSessionState().cache.clear();
        analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        analytics.events.clear();
        firebase = new FirebaseAnalyticsTracker();
        firebase.analytics = analytics;
        firebase.initialized = true;
        FirebaseAnalyticsTracker.instance = firebase;
        Singular.sent.clear();
    }

    /**
     * SetKeyValue runs last because it derives EventKey from the fields set before it. The ecpm
     * test nulls EventKey and calls it again after changing the condition.
     */
    private static cardgameAnalyticsConfig config(String name, String firebaseValue, String singularValue) {
        cardgameAnalyticsConfig config = new cardgameAnalyticsConfig();
        config.EventName = name;
        config.TimeType = 100;
        config.FirebaseValue = firebaseValue;
        config.SingularValue = singularValue;
        config.SetKeyValue();
        return config;
    }

    /** This class's events: an app started by another test may still be ticking its play-time timer. */
    private List<Bundle> bundles = new ArrayList<>();

    /**
     * Names of the form PLAY_TIME_MINUTES, digits, m and an optional + are skipped. The events
     * list is copied before the loop, and bundles is refilled in step with names, so
     * bundles.get(i) belongs to names.get(i).
     */
    private List<String> logged() {
        List<String> names = new ArrayList<>();
        bundles.clear();
        for (Map.Entry<String, Bundle> event : new ArrayList<>(analytics.events)) {
            if (!event.getKey().matches(AdEventKeys.PLAY_TIME_MINUTES + "\\d+m\\+?")) {
                names.add(event.getKey());
                bundles.add(event.getValue());
            }
        }
        return names;
    }

    /**
     * Trace: 50,000 ms stays below the 1-minute step, so nothing is logged. The next call brings
     * the total to 70,000 and fires 1m with value 60000, the step in milliseconds. The third
     * brings it to 90,000, which passes no new step. The pref keeps the full 90,000 under
     * EventKey.
     */
    @Test
    public void minuteMilestoneFiresOnceWhenPlayTimePassesIt() {
        cardgameAnalyticsConfig minutes = config(AdEventKeys.PLAY_TIME_MINUTES_2, "[1,3]", "");
        AdEventTracker tracker = new AdEventTracker();
        tracker.trackEvent(minutes, 50_000L, 1, 0);
        assertTrue(logged().isEmpty());
        tracker.trackEvent(minutes, 20_000L, 1, 0);
        tracker.trackEvent(minutes, 20_000L, 1, 0);
        assertEquals(List.of(AdEventKeys.PLAY_TIME_MINUTES_2 + "1m"), logged());
        assertEquals("60000", bundles.get(0).getString(AdEventKeys.VALUE_KEY));
        assertEquals(90_000L, (long) DeviceInfo.getLongPref(minutes.EventKey));
    }

    /**
     * With the session flag set, 70 s against a one-entry list still logs the 1m event, named
     * duration_1m. The finally block clears the flag so later tests don't run inside a session.
     */
    @Test
    public void aOneEntryMinutesListKeepsItsOwnNumberInASession() {
        cardgameAnalyticsConfig minutes = config(AdEventKeys.PLAY_TIME_MINUTES, "[1]", "");
        AdManager.getSessionState().active = true;
        try {
            new AdEventTracker().trackEvent(minutes, 70_000L, 1, 0);
        } finally {
            AdManager.getSessionState().active = false;
        }
        assertEquals(List.of("duration_1m"), logged());
    }

    /**
     * Six calls each add 1, so the count passes 2 and 3 exactly once. Firebase logs at its [2]
     * entry and the registered Singular adapter sends at its [3] entry.
     */
    @Test
    public void countFiresOnlyOnExactValueAndSingularGetsItsOwnList() {
        cardgameAnalyticsConfig shows = config("shows_a", "[2]", "[3]");
        SingularAdRevenueReporter singular = new SingularAdRevenueReporter();
        AdManager.getAdapterManager().addAdapters("card_singular", singular);
        AdEventTracker tracker = new AdEventTracker();
        for (int i = 0; i < 3; i++) {
            tracker.trackEvent(shows, 1, 1, 0);
            tracker.trackEvent(shows, 1, 2, 0);
        }
        assertEquals(List.of("shows_a2n"), logged());
        assertEquals(List.of((Object) "shows_a3n"), Singular.sent);

        // Counting in steps of 2 gives 2 and then 4 and never lands on 3, so shows_b never fires
        // and the log still holds only shows_a2n.
        cardgameAnalyticsConfig jumps = config("shows_b", "[3]", "");
        tracker.trackEvent(jumps, 2, 1, 0);
        tracker.trackEvent(jumps, 2, 1, 0);
        assertEquals(List.of("shows_a2n"), logged());
    }

    /**
     * EventKey is nulled before SetKeyValue so the key is rebuilt with the condition in it. The
     * 0.2 call fails ecpm>=0.5 and is not counted. The 0.7 call therefore makes the count exactly
     * 1 and matches [1].
     */
    @Test
    public void ecpmConditionGatesTheCount() {
        cardgameAnalyticsConfig ecpm = config("ecpm_show", "[1]", "");
        ecpm.ConditionType = 50401;
        ecpm.Evaluator = "ecpm>=0.5";
        ecpm.EventKey = null;
        ecpm.SetKeyValue();
        assertEquals("ecpm_showEcpm0_5e", ecpm.EventKey);
        AdEventTracker tracker = new AdEventTracker();
        tracker.trackEvent(ecpm, 1, 1, 0.2);
        assertTrue(logged().isEmpty());
        tracker.trackEvent(ecpm, 1, 1, 0.7);
        assertEquals(List.of("ecpm_showEcpm0_5e1n"), logged());
    }

    /**
     * This uses the shared AdManager tracker, because flushPendingEvents drains that tracker's
     * pendingBundles. Caching is turned off and the queue emptied so the single queued bundle can
     * be counted.
     */
    @Test
    public void bundlesWaitUntilFirebaseIsInitialized() {
        firebase.initialized = false;
        AdManager.getEventTracker().enabledCache = false;
        AdManager.getEventTracker().pendingBundles.clear();
        cardgameAnalyticsConfig shows = config("shows_c", "[1]", "");
        AdManager.getEventTracker().trackEvent(shows, 1, 1, 0);
        assertTrue(logged().isEmpty());
        assertEquals(1, AdManager.getEventTracker().pendingBundles.size());

        firebase.initialized = true;
        firebase.flushPendingEvents();
        assertEquals(List.of("shows_c1n"), logged());
        assertTrue(AdManager.getEventTracker().pendingBundles.isEmpty());
    }

    /**
     * Two activity starts on one day must log the 1d day event only once. frequency ignores any
     * other events they log.
     */
    @Test
    public void runningDaysGoOutOnceForTwoStartsOnTheSameDay() {
        Robolectric.buildActivity(AppActivity.class).setup();
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(1, Collections.frequency(logged(), AdEventKeys.DAY_EVENT + "1d"));
    }

    /**
     * Revenue accumulates: 0.006 is under 0.01, and 0.012 passes it and logs Ads_Revenue_001 with
     * the running total as its value. A third call brings the total to 0.018 and adds no event, so
     * the unchanged log still holds one.
     */
    @Test
    public void revenueAccumulatesUntilItPassesTheThreshold() {
        cardgameAnalyticsConfig revenue = config("Ads_Revenue", "[0.01]", "");
        AdEventTracker tracker = new AdEventTracker();
        tracker.trackRevenue(revenue, 1, 0.006);
        assertTrue(logged().isEmpty());
        tracker.trackRevenue(revenue, 1, 0.006);
        assertEquals(List.of("Ads_Revenue_001"), logged());
        assertEquals(0.012, bundles.get(0).getDouble("value"), 1e-6);
        tracker.trackRevenue(revenue, 1, 0.006);
        assertEquals(1, logged().size());
    }
}
