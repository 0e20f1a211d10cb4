package tracking;

import static org.junit.Assert.assertEquals;

import app.analytics.AdEventKeys;
import app.core.AdManager;
import app.util.DeviceInfo;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cymetec.jni.cardgameJniService;
import com.lantafen.battle.queen.duel.pretty.AppActivity;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularDeviceAttributionHandler;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Singular's attribution answer and ThinkingData's super properties, as the started app wires them. */
@RunWith(RobolectricTestRunner.class)
public class TrackingAdapterTest {
    @Test
    public void paidAttributionMovesTheUserToGroupCAndIsKept() throws Exception {
        DeviceInfo.prefs = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        // The handler that the activity registered on Singular's config.
        SingularDeviceAttributionHandler attribution = Singular.config.deviceAttributionHandler;

        attribution.onDeviceAttributionInfoReceived(Map.of("network", "Organic"));
        assertEquals("A", DeviceInfo.getStringPref(AdEventKeys.USER_GROUP));
        attribution.onDeviceAttributionInfoReceived(Map.of("network", "Facebook"));
        assertEquals("C", DeviceInfo.getStringPref(AdEventKeys.USER_GROUP));
        // The network is stored by a task on the database queue's executor.
        ((ExecutorService) AdManager.getDatabase().first).submit(() -> { }).get();
        assertEquals("Facebook", DeviceInfo.getStringPref(AdEventKeys.ATTRIBUTION_KEY));
        // Set once: the first network stays the user property.
        assertEquals("Organic", TDAnalytics.userProperties.optString(AdEventKeys.ATTRIBUTION_KEY));
    }

    @Test
    public void publicPropertiesGoWithEveryThinkingDataEvent() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        cardgameJniService.onUserProperty("userPublic", "{\"season\":4}");
        cardgameJniService.onTrack("shop_open", "{\"type\":2}");
        JSONObject tracked = TDAnalytics.events.get(TDAnalytics.events.size() - 1);
        assertEquals(4, tracked.getInt("season"));
    }
}
