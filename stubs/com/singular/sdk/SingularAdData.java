/** Stand-in for the Singular SDK's SingularAdData: a JSON object of the ad revenue fields. */
package com.singular.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SingularAdData extends JSONObject {
    public SingularAdData(String adPlatform, String currency, double revenue) {
        try {
            put("ad_platform", adPlatform);
            put("ad_currency", currency);
            put("ad_revenue", revenue);
        } catch (JSONException ignored) {
            // keys are plain strings; put throws only for NaN revenue, which is left out
        }
    }

    SingularAdData(String json) throws JSONException {
        super(json);
    }

    private SingularAdData with(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException ignored) {
            // a null key is the only failure, and the keys below are constants
        }
        return this;
    }

    public SingularAdData withAdType(String v) { return with("ad_type", v); }
    public SingularAdData withAdGroupType(String v) { return with("ad_group_type", v); }
    public SingularAdData withAdPlacementName(String v) { return with("ad_placement_name", v); }
    public SingularAdData withAdGroupName(String v) { return with("ad_group_name", v); }
    public SingularAdData withPlacementId(String v) { return with("ad_placement_id", v); }
    public SingularAdData withAdGroupPriority(String v) { return with("ad_group_priority", v); }
    public SingularAdData withAdGroupId(String v) { return with("ad_group_id", v); }
    public SingularAdData withAdUnitName(String v) { return with("ad_unit_name", v); }
    public SingularAdData withAdUnitId(String v) { return with("ad_unit_id", v); }
    public SingularAdData withPrecision(String v) { return with("ad_precision", v); }
    public SingularAdData withNetworkName(String v) { return with("ad_network_name", v); }
    public SingularAdData withImpressionId(String v) { return with("ad_impression_id", v); }
}
