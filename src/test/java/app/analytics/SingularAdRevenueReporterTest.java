/*
 * Tests SingularAdRevenueReporter as it reads revenue rules from Firebase remote config defaults,
 * checking the JSON objects it adds to Singular's sent list. It also tests the static trace rule
 * for the stored user group. setUp clears prefs and the sent list and installs a new
 * FirebaseAnalyticsTracker.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.DeviceInfo;

import com.cymetec.ad.data.cardgameAdRevenueData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.singular.sdk.Singular;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Singular's ad revenue rules from remote config, and the user group rule. */
@RunWith(RobolectricTestRunner.class)
public class SingularAdRevenueReporterTest {
    @Before
    public void setUp() {
        DeviceInfo.prefs = null;
        Singular.sent.clear();
        FirebaseAnalyticsTracker.instance = new FirebaseAnalyticsTracker();
    }

    /**
     * Event type, platform and currency are fixed, so only the amount differs between calls.
     */
    private static cardgameAdRevenueData revenue(double value) {
        cardgameAdRevenueData data = cardgameAdRevenueData.Create();
        data.eventType = "AdRevenue";
        data.adPlatform = "AppLovin";
        data.currency = "USD";
        data.revenue = value;
        return data;
    }

    private static double sentRevenue(int index) throws Exception {
        return ((JSONObject) Singular.sent.get(index)).getDouble("ad_revenue");
    }

    /**
     * Under the threshold-only rule, 0.003 is not sent and 0.006 is sent unchanged.
     */
    @Test
    public void thresholdDropsSmallRevenueAndMultiplierScalesIt() throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(AdEventKeys.REVENUE_RULES, "{\"threshold\":5}"));
        SingularAdRevenueReporter reporter = new SingularAdRevenueReporter();
        reporter.onAdRevenue(revenue(0.003));
        assertTrue(Singular.sent.isEmpty());
        reporter.onAdRevenue(revenue(0.006));
        assertEquals(0.006, sentRevenue(0), 1e-9);

        // A reporter built after the defaults gain multiplier 2 sends 0.003 doubled to 0.006.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(AdEventKeys.REVENUE_RULES, "{\"multiplier\":2,\"threshold\":5}"));
        new SingularAdRevenueReporter().onAdRevenue(revenue(0.003));
        assertEquals(0.006, sentRevenue(1), 1e-9);

        // A config update reports nothing; the first reporter then reads the new rules.
        reporter.onRemoteConfig(new JSONObject());
        reporter.onAdRevenue(revenue(0.003));
        assertEquals(0.006, sentRevenue(2), 1e-9);
        // Three sends in all, so the call dropped by the threshold added nothing.
        assertEquals(3, Singular.sent.size());
    }

    /**
     * Starting from cleared prefs, the group moves to A and then to B. The later C is ignored
     * because the stored group is no longer A.
     */
    @Test
    public void userGroupChangesOnlyFromA() {
        SingularAdRevenueReporter.trace("A");
        SingularAdRevenueReporter.trace("B");
        SingularAdRevenueReporter.trace("C");
        assertEquals("B", DeviceInfo.getStringPref(AdEventKeys.USER_GROUP));
    }
}
