/*
 * Pooled record describing an ad's type, placement, status, source and error or revenue details.
 * Create takes an instance from ObjectPools, or builds one if the pool returns null, then resets
 * its string fields to defaults. The three-argument Create also sets type, status and placement.
 * clear resets the type, placement, status and transient fields, and Recycle or ToRecycle returns
 * the object to the pool.
 */
package com.cymetec.ad.data;

import app.builder.BuilderField;

import com.cymetec.model.cardgameModelBase;

import card.pool.ObjectPools;

public class cardgameAdInfo extends cardgameModelBase
{
    @BuilderField(name = "mType")
    public int mType;
    @BuilderField(name = "mPlaceId")
    public String mPlaceId;
    @BuilderField(name = "mStatus")
    public int mStatus;
    @BuilderField(name = "adSourceName")
    public String adSourceName;
    @BuilderField(name = "mErrorCode")
    public String mErrorCode;
    @BuilderField(name = "mErrorMessage")
    public String mErrorMessage;
    @BuilderField(name = "mNetWorkId")
    public String mNetWorkId;
    @BuilderField(name = "ecpm")
    public String ecpm;
    @BuilderField(name = "adUnitId")
    public String adUnitId;
    @BuilderField(name = "adSourceId")
    public String adSourceId;
    /**
     * transient keeps these fields out of Java serialization, though they still carry BuilderField
     * names.
     */
    @BuilderField(name = "mIsReady")
    public transient boolean mIsReady;


    @BuilderField(name = "mAdPlatform")
    public transient String mAdPlatform;
    @BuilderField(name = "mRevenue")
    public transient double mRevenue = 0;

    @BuilderField(name = "mFormat")
    public transient String mFormat;
    @BuilderField(name = "mPrecisionType")
    public transient int mPrecisionType = 0;
    public cardgameAdInfo()
    {

    }

    public static cardgameAdInfo Create()
    {
        cardgameAdInfo adInfo = (cardgameAdInfo) ObjectPools.acquire(cardgameAdInfo.class);
        if(adInfo == null)
        {
            adInfo = new cardgameAdInfo();
        }
        // ecpm starts as the string "0" and the other strings start empty, so callers reading
        // these fields right after Create never see null.
        adInfo.ecpm = "0";
        adInfo.adSourceName = "";
        adInfo.adUnitId = "";
        adInfo.adSourceId = "";
        adInfo.mErrorCode = "";
        adInfo.mErrorMessage = "";
        adInfo.mNetWorkId = "";
        return adInfo;
    }

    public static cardgameAdInfo Create(int type, int status, String placeId)
    {
        cardgameAdInfo adInfo = Create();
        adInfo.mType = type;
        adInfo.mStatus = status;
        adInfo.mPlaceId = placeId;
        return adInfo;
    }

    @Override
    public void clear()
    {
        // clear leaves ecpm, adSourceName, adUnitId, adSourceId and the error and network strings
        // untouched; only Create resets those.
        mType = 0;
        mPlaceId = null;
        mStatus = 0;
        mIsReady = false;
        mAdPlatform = null;
        mRevenue = 0;
        mFormat = null;
        mPrecisionType = 0;
    }

    /**
     * Static form of ToRecycle. The instance should not be used after release, since the pool may
     * hand it out again.
     */
    public static void Recycle(cardgameAdInfo adInfo)
    {
        ObjectPools.release(adInfo);
    }

    public void ToRecycle()
    {
        ObjectPools.release(this);
    }
}
