package app.constants;

/** Event name and parameter keys of the ad events sent to Firebase (cardgameAdAnalytics). */
public final class AnalyticsKeys {
    public static final String EVENT_AD = "ad_event";
    public static final String EVENT_INIT_SUCCESS = "init_success";
    public static final String KEY_PLATFORM = "platform";
    public static final String KEY_TYPE = "ad_type";
    public static final String KEY_PID = "pid";
    public static final String KEY_STATE = "state";
    public static final String KEY_PLACE_ID = "place_id";
    public static final String KEY_AD_SOURCE = "ad_source";
    public static final String KEY_COST_TIME = "cost_time";
}
