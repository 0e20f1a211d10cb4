/*
 * Constant strings gathered so that preference keys, event and parameter names and the names of
 * called methods are each written once. All are compile-time constants, so Java copies their
 * values into each class that reads them, and a changed value reaches a caller only once that
 * caller is rebuilt. Several names share one value, so code reading under one name sees what was
 * written under another.
 */
package app.analytics;

/**
 * The app's key table: preference keys, event names and the Unity object and method names.
 */
public final class AdEventKeys {
    /** The first start's time; the first-day and first-launch keys are this one. */
    public static final String INSTALL_TIME_KEY = "install_time";
    /**
     * PRODUCT_ID and PURCHASE_PRODUCT_ID hold the same string, so either name reads the same
     * stored or sent value.
     */
    public static final String PRODUCT_ID = "product_id";
    public static final String ACCOUNT_ID = "account_id";
    public static final String PURCHASE_PRODUCT_ID = "product_id";
    /**
     * cmpFirstFlowKey is the one consent key here without the cmp_pop_ prefix the other three
     * share.
     */
    public static final String cmpResultKey = "cmp_pop_show";
    public static final String cmpStatusKey = "cmp_pop_status";
    public static final String cmpFlowKey = "cmp_pop_source";
    public static final String cmpFirstFlowKey = "cmp_first_flow";
    /**
     * EcpmKey and EVALUATOR_VARIABLE are the same string, so a value written under one name is the
     * value read under the other.
     */
    public static final String EcpmKey = "ecpm";
    public static final String EVALUATOR_VARIABLE = "ecpm";
    /**
     * RUNNING_DAYS_EVENT below reuses this string, while RUNNING_DAYS_KEY is a different one.
     */
    public static final String DAY_EVENT = "running_days";
    public static final String SECOND_EVENT = "play_time_seconds";
    public static final String PLAY_TIME_MINUTES = "play_time_minutes";
    public static final String PLAY_TIME_MINUTES_2 = "play_time_minutes_2";
    public static final String VALUE_KEY = "value";
    public static final String FIRST_DAY_KEY = INSTALL_TIME_KEY;
    public static final String AD_TOTAL_REVENUE = "ad_total_revenue";
    /**
     * ACCUMULATED_REVENUE_EVENT differs from this only by its _001 suffix, so the two name
     * separate entries.
     */
    public static final String REVENUE_CONFIG_KEY = "Total_Ads_Revenue";
    public static final String ACCUMULATED_REVENUE_KEY = "TaichiTroasCache";
    public static final String ACCUMULATED_REVENUE_EVENT = "Total_Ads_Revenue_001";
    public static final String USER_GROUP = "user_group";
    public static final String REVENUE_RULES = "revenue_rules";
    public static final String REVENUE_MULTIPLIER = "multiplier";
    public static final String REVENUE_THRESHOLD = "threshold";
    public static final String UpdateVersion = "update_version";
    public static final String UpdateFailed = "update_failed";
    public static final String UpdateCheck = "update_check";
    public static final String UpdateDownloaded = "update_downloaded";
    public static final String StoreOpenSuccess = "store_open_success";
    public static final String StoreOpenFailed = "store_open_failed";
    /**
     * Unlike the snake_case keys, these values are method names, in the casing of the methods they
     * name; userDataMethod and paymentReturnMethod below are of the same kind.
     */
    public static final String adStatusMethod = "OnAdStatus";
    public static final String adRewardMethod = "OnVideoAdReward";
    public static final String adRevenueMethod = "OnAdRevenue";
    public static final String adImpressionMethod = "OnAdImpression";
    public static final String msg_key = "msg_key";
    public static final String msg_action = "msg_action";
    /**
     * The cfg_para_ names are camelCase and differ from placeIdKey's place_id, so the two place
     * keys are not interchangeable.
     */
    public static final String cfg_para_placeIdx = "placeIdx";
    public static final String cfg_para_state = "state";
    public static final String gameCountKey = "game_count";
    public static final String roundCountKey = "round_count";
    public static final String stageKey = "stage";
    public static final String trackLabelKey = "label";
    /**
     * Same string as AnalyticsKeys.KEY_PLACE_ID.
     */
    public static final String placeIdKey = "place_id";
    public static final String launchTimeKey = "launch_time";
    public static final String FIRST_LAUNCH_TIME = INSTALL_TIME_KEY;
    public static final String NEW_USER_SECONDS = "new_user_seconds";
    public static final String AD_COOLDOWN_SECONDS = "ad_cooldown_seconds";
    /**
     * Ad lifecycle event names, each a distinct string; AD_CLOSE and AD_SDK_CLOSE are separate
     * events.
     */
    public static final String AD_LOAD = "ad_load";
    public static final String AD_LOADED = "ad_loaded";
    public static final String AD_LOAD_FAILED = "ad_load_failed";
    public static final String AD_SHOW_READY = "ad_show_ready";
    public static final String AD_SHOW = "ad_show";
    public static final String AD_CLOSE = "ad_close";
    public static final String AD_SDK_CLOSE = "ad_sdk_close";
    public static final String AD_CLICK = "ad_click";
    public static final String AD_REWARDED = "ad_rewarded";
    public static final String AD_REVENUE = "ad_revenue";
    public static final String AD_IMPRESSION = "ad_impression";
    public static final String AD_IMPRESSION_FAILED = "ad_impression_failed";
    public static final String AD_SHOW_DURATION = "ad_show_duration";
    /**
     * The second name extends the first, so these are two events, not one.
     */
    public static final String IMPRESSION_REVENUE = "impression_revenue";
    public static final String IMPRESSION_REVENUE_WITH_LOADING = "impression_revenue_with_loading";
    public static final String SUBSCRIBE_KEY = "subscribe";
    public static final String PRIVACY_KEY = "privacy";
    public static final String TYPE_KEY = "type";
    public static final String NAME_KEY = "name";
    public static final String TRUE_FLAG_KEY = "shushu";
    public static final String PURCHASE_EVENT = "purchase";
    public static final String COMPLETE_EVENT = "purchase_complete";
    public static final String ATTRIBUTION_KEY = "attribution";
    public static final String REVIEW_CONNECTION_FAILED = "review_connection_failed";
    public static final String UPDATE_POPUP = "update_popup";
    /** The stored day count; apart from the running_days config's counter key, which the daily reset zeroes. */
    public static final String RUNNING_DAYS_KEY = "running_days_count";
    public static final String RUNNING_DAYS_EVENT = DAY_EVENT;
    /**
     * DAILY_FLAG_KEY and splashIntervalKey use the same snake_case form as the other preference
     * keys.
     */
    public static final String DAILY_FLAG_KEY = "daily_flag";
    public static final String splashIntervalKey = "splash_interval";
    public static final String userDataMethod = "PushUserData";
    public static final String paymentReturnMethod = "PaymentReturnData";
}
