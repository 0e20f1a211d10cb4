package app.session;

import app.core.AdManager;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.cymetec.model.cardgameAnalyticsConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This run's analytics state: the milestone configs from the config's "Analytics" list grouped by
 * event name (each with its counter keys derived), the counter cache, and the revenue mode.
 */
public final class AdSessionState {
    public static final String CONFIG_KEY = "Analytics";

    public final HashMap<String, Long> cache = new HashMap<>();
    public final ArrayList<cardgameAnalyticsConfig> configs = new ArrayList<>();
    private HashMap<String, List<cardgameAnalyticsConfig>> configsByName;
    /** 4 accumulates ad revenue locally, 5 reports it through the revenue configs; 0 undecided. */
    public int state;
    public boolean networkEnabled = true;
    /** Set once the ThinkingData tracker exists. */
    public boolean enabled;
    /** Set when milestone events take their session names (game_complete_N, duration_N). */
    public boolean active;

    public boolean isActive() {
        return active;
    }

    /** The configs for the event name, or null when there are none. */
    public synchronized List<cardgameAnalyticsConfig> getConfigs(String eventName) {
        if (configsByName == null) {
            configsByName = new HashMap<>();
            JSONObject root = AdManager.getConfig().getConfig();
            JSONArray list = root == null ? null : root.getJSONArray(CONFIG_KEY);
            if (list != null) {
                for (cardgameAnalyticsConfig config : list.toJavaList(cardgameAnalyticsConfig.class)) {
                    config.SetKeyValue();
                    configs.add(config);
                    configsByName.computeIfAbsent(config.EventName, k -> new ArrayList<>()).add(config);
                }
            }
        }
        return configsByName.get(eventName);
    }
}
