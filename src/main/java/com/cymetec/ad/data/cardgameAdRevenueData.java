/*
 * Pooled record of one ad revenue event, holding platform, currency, amount, format, unit, network
 * and placement details. Create takes an instance from ObjectPools and clears it before handing it
 * out, and Recycle returns it to the pool.
 */
package com.cymetec.ad.data;

import app.revenue.AdRevenueBase;

import card.pool.ObjectPools;

public class cardgameAdRevenueData extends AdRevenueBase {
    public String adPlatform;
    public String currency;
    public double revenue;
    public String adType;
    public String adUnitId;
    public String networkName;
    public String adGroupId;
    public String impressionId;
    public String adPlacementName;
    /**
     * revenue_micro is a long and currency_micro a string, kept apart from the double revenue and
     * the currency field above.
     */
    public long revenue_micro;
    public String currency_micro;
    public String mAdPlaceId;
    public String adFormat;
    public String placementId;

    public static cardgameAdRevenueData Create()
    {
        cardgameAdRevenueData data = (cardgameAdRevenueData) ObjectPools.acquire(cardgameAdRevenueData.class);
        data.clear();
        return data;
    }

    public void Recycle()
    {
        ObjectPools.release(this);
    }

    @Override
    public void clear()
    {
        adPlatform = null;
        currency = null;
        revenue = 0;
        adType = null;
        adUnitId = null;
        networkName = null;
        adGroupId = null;
        impressionId = null;
        adPlacementName = null;

        revenue_micro = 0;
        currency_micro = null;
        mAdPlaceId = null;
        adFormat = null;
        placementId = null;
    }
}
