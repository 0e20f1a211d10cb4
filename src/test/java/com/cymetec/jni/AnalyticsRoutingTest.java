/*
 * Robolectric tests that push the game's analytics calls through cardgameJniService and read what
 * each tracker recorded. The JSON "type" field picks the route: events with 1 are read from the
 * FirebaseAnalytics events list and events with 2 from TDAnalytics.events. A timer start and end
 * pair produces one timed event. The second test drives one EventTimerTask tick by hand to check
 * the play-time milestone.
 */
package com.cymetec.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import ads.adapter.AdEventTracker;
import ads.adapter.EventTimerTask;

import app.analytics.AdEventKeys;
import app.core.AdManager;
import app.util.DeviceInfo;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantafen.battle.queen.duel.pretty.AppActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's analytics calls, from the started app to the Firebase and ThinkingData stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRoutingTest {
    @Test
    public void gameEventsReachTheirTrackers() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        analytics.events.clear();
        TDAnalytics.events.clear();

        // Each JSON value keeps its own Java type in the Bundle: 3 fits an int, 5000000000 exceeds
        // the int range and becomes a long, 1.5 a double, true a boolean and "pvp" a String.
        cardgameJniService.onTrack("level_up", "{\"type\":1,\"lv\":3,\"big\":5000000000,\"score\":1.5,\"win\":true,\"mode\":\"pvp\"}");
        Map.Entry<String, Bundle> event = analytics.events.get(analytics.events.size() - 1);
        assertEquals("level_up", event.getKey());
        Bundle params = event.getValue();
        assertEquals(3, params.get("lv"));
        assertEquals(5000000000L, params.get("big"));
        assertEquals(1.5, params.get("score"));
        assertEquals(true, params.get("win"));
        assertEquals("pvp", params.get("mode"));

        // With type 2 the event goes to ThinkingData, and its name is carried under the
        // "#event_name" key beside the other fields.
        cardgameJniService.onTrack("shop_open", "{\"type\":2,\"tab\":\"gems\"}");
        JSONObject tracked = TDAnalytics.events.get(TDAnalytics.events.size() - 1);
        assertEquals("shop_open", tracked.getString("#event_name"));
        assertEquals("gems", tracked.getString("tab"));

        // The start call records nothing visible; the end call emits one event named "match" that
        // carries "#duration" along with the end call's own fields, such as won.
        cardgameJniService.onTrackTimer("match", "{\"type\":2,\"name\":\"trackTimerStart\"}");
        cardgameJniService.onTrackTimer("match", "{\"type\":2,\"name\":\"trackTimerEnd\",\"won\":true}");
        tracked = TDAnalytics.events.get(TDAnalytics.events.size() - 1);
        assertEquals("match", tracked.getString("#event_name"));
        assertTrue(tracked.has("#duration"));
        assertTrue(tracked.getBoolean("won"));

        // "userSet" writes into ThinkingData's user properties, while onEventUserProperty sets a
        // Firebase user property by key and value.
        cardgameJniService.onUserProperty("userSet", "{\"vip\":2}");
        assertEquals(2, TDAnalytics.userProperties.getInt("vip"));
        cardgameJniService.onEventUserProperty("tier", "gold");
        assertEquals("gold", analytics.userProperties.get("tier"));

        // Truncated JSON makes onTrack throw JSONException before any tracker is called, so the
        // combined event count stays the same.
        int before = analytics.events.size() + TDAnalytics.events.size();
        assertThrows(JSONException.class, () -> cardgameJniService.onTrack("bad", "{\"type\":"));
        assertEquals(before, analytics.events.size() + TDAnalytics.events.size());
    }

    @Test
    public void playTimeTimerSendsTheMinuteMilestoneOnce() {
        // Nulling the preferences field and clearing the session cache keep state from earlier
        // runs from deciding whether the milestone was already sent.
        DeviceInfo.prefs = null;
        AdManager.getSessionState().cache.clear();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        analytics.events.clear();
        AdEventTracker tracker = AdManager.getEventTracker();
        EventTimerTask tick = new EventTimerTask(tracker, 0);
        // Moving lastTick 61 seconds into the past lets a single tick see more than a minute of
        // play time.
        tracker.lastTick = System.currentTimeMillis() - 61_000L;
        tick.run();
        // The second tick must not resend the "1m" milestone, so exactly one such event is
        // expected.
        tick.run();
        long sent = analytics.events.stream()
                .filter(e -> e.getKey().equals(AdEventKeys.PLAY_TIME_MINUTES + "1m")).count();
        assertEquals(1, sent);
    }
}
