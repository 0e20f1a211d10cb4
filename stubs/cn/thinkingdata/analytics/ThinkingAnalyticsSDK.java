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
    /** Every instance made so far. */
    public static final List<ThinkingAnalyticsSDK> instances = new ArrayList<>();

    {
        instances.add(this);
    }

    /** Hands each instance to the processor. */
    public static void allInstances(p_2 processor) {
        for (ThinkingAnalyticsSDK sdk : new ArrayList<>(instances)) {
            processor.process(sdk);
        }
    }

    public boolean shouldTrackCrash() {
        return trackCrash;
    }

    public void trackAppCrashAndEndEvent(JSONObject properties) {
        crashEvents.add(properties);
        Log.i("ThinkingAnalyticsSDK", "app crash: " + properties);
    }
}
