/** Stand-in for the ThinkingData SDK instance: crash tracking is off unless switched on; a crash
 * event it is given is kept and logged, and nothing is sent. */
package cn.thinkingdata.analytics;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ThinkingAnalyticsSDK {
    public boolean trackCrash;
    public final List<JSONObject> crashEvents = new ArrayList<>();

    public boolean shouldTrackCrash() {
        return trackCrash;
    }

    public void trackAppCrashAndEndEvent(JSONObject properties) {
        crashEvents.add(properties);
        Log.i("ThinkingAnalyticsSDK", "app crash: " + properties);
    }
}
