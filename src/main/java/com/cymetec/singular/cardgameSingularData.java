/*
 * Wraps a Singular ad revenue payload in a pooled object. Create takes an instance from
 * ObjectPools, and callers fill it through setSingularAdData and the with* setters.
 * GetSingularAdData hands the payload out, and recycle removes every key before releasing the
 * wrapper to the pool. The wrapper keeps the same SingularAdData object for its whole life, so the
 * next user gets the emptied payload.
 */
package com.cymetec.singular;

import com.cymetec.util.debug.cardgameDebug;
import com.singular.sdk.SingularAdData;

import java.util.Iterator;

import pooling.PoolTask;

import card.pool.ObjectPools;

import org.json.JSONException;

public class cardgameSingularData extends PoolTask {
    /**
     * This field is final and created once per wrapper. recycle empties it instead of replacing
     * it.
     */
    private final SingularAdData singularAdData = new SingularAdData("", "", 0.0);

    public static cardgameSingularData Create() {
        return (cardgameSingularData) ObjectPools.acquire(cardgameSingularData.class);
    }

    public SingularAdData GetSingularAdData() {
        return singularAdData;
    }
    public void recycle() {
        try {
            // Keys are removed through the iterator itself, which avoids changing the object while
            // walking it.
            Iterator<String> iterator = singularAdData.keys();
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        } catch (Exception e) {
            cardgameDebug.LogE("card_singular", e);
        }
        // The wrapper is released even if clearing threw, since that exception is caught and only
        // logged.
        ObjectPools.release(this);
    }

    public void setSingularAdData(String ad_platform, String ad_currency, double ad_revenue) {
        try {
            // Revenue, currency and platform are each written under two names: the ad_* keys and
            // r, pcc and ad_mediation_platform. Two flags are then set to true.
            singularAdData.put("ad_platform", ad_platform);
            singularAdData.put("ad_currency", ad_currency);
            singularAdData.put("ad_revenue", ad_revenue);

            singularAdData.put("r", ad_revenue);
            singularAdData.put("pcc", ad_currency);
            singularAdData.put("is_admon_revenue", true);
            singularAdData.put("is_revenue_event", true);
            singularAdData.put("ad_mediation_platform", ad_platform);
        } catch (JSONException e) {
            cardgameDebug.LogE("card_singular", "Error in constructing ad data" + e);
        }
    }


    /**
     * Each with* method passes one field to the matching SingularAdData method and ignores its
     * return value.
     */
    public void withAdType(String adType) {
        singularAdData.withAdType(adType);
    }

    public void withAdGroupType(String adGroupType) {
        singularAdData.withAdGroupType(adGroupType);
    }

    public void withAdPlacementName(String adPlacementName) {
        singularAdData.withAdPlacementName(adPlacementName);
    }

    public void withAdGroupName(String adGroupName) {
        singularAdData.withAdGroupName(adGroupName);
    }

    public void withPlacementId(String placementId) {
        singularAdData.withPlacementId(placementId);
    }

    public void withAdGroupPriority(String adGroupPriority) {
        singularAdData.withAdGroupPriority(adGroupPriority);
    }

    public void withAdGroupId(String adGroupId) {
        singularAdData.withAdGroupId(adGroupId);
    }

    public void withAdUnitName(String adUnitName) {
        singularAdData.withAdUnitName(adUnitName);
    }

    public void withAdUnitId(String adUnitId) {
        singularAdData.withAdUnitId(adUnitId);
    }

    public void withPrecision(String precision) {
        singularAdData.withPrecision(precision);
    }

    public void withNetworkName(String networkName) {
        singularAdData.withNetworkName(networkName);
    }

    public void withImpressionId(String impressionId) {
        singularAdData.withImpressionId(impressionId);
    }
}
