/*
 * Pooled set of request parameters for an ad: type, placement id, value, round and game counts,
 * stage, size, position, index and a custom platform name. Create takes an instance from
 * ObjectPools and clears it, and Recycle returns it to the pool. cloneAdParam copies every field
 * into another pooled instance, which its holder must recycle separately.
 */
package com.cymetec.ad.data;

import app.builder.BuilderField;

import com.cymetec.model.cardgameModelBase;

import card.pool.ObjectPools;

public class cardgameAdParam extends cardgameModelBase
{
    public cardgameAdParam()
    {

    }
    @BuilderField(name = "mType")
    public int mType;
    @BuilderField(name = "mCpPlaceId")
    public String mCpPlaceId;

    @BuilderField(name = "mValue")
    public int mValue;
    @BuilderField(name = "mRoundCount")
    public int mRoundCount;
    @BuilderField(name = "mStage")
    public int mStage;
    @BuilderField(name = "mWidth")
    public int mWidth;
    @BuilderField(name = "mHeight")
    public int mHeight;
    @BuilderField(name = "mPosX")
    public int mPosX;
    @BuilderField(name = "mPosY")
    public int mPosY;
    @BuilderField(name = "mGameCount")
    public int mGameCount;

    @BuilderField(name = "mIdx")
    public int mIdx;
    @BuilderField(name = "mAdCustomPlatform")
    public String mAdCustomPlatform;

    public static cardgameAdParam Create()
    {
        cardgameAdParam param = (cardgameAdParam) ObjectPools.acquire(cardgameAdParam.class);
        // clear runs on every acquire, so a reused instance carries no values from its last use.
        param.clear();
        return param;
    }

    public void Recycle()
    {
        ObjectPools.release(this);
    }

    @Override
    public void clear()
    {
        // Resets all twelve fields, the same set that cloneAdParam copies.
        mType = 0;
        mCpPlaceId = null;
        mValue = 0;
        mRoundCount = 0;
        mStage = 0;
        mHeight = 0;
        mWidth = 0;
        mPosY = 0;
        mPosX = 0;
        mGameCount = 0;
        mIdx = 0;
        mAdCustomPlatform = null;
    }
    
    public cardgameAdParam cloneAdParam()
    {
        // The acquired instance is not cleared, but all twelve fields are overwritten below, so
        // nothing from its previous use remains; string fields share references with the source.
        cardgameAdParam param = (cardgameAdParam) ObjectPools.acquire(cardgameAdParam.class);
        param.mType = mType;
        param.mCpPlaceId = mCpPlaceId;
        param.mValue = mValue;
        param.mRoundCount = mRoundCount;
        param.mStage = mStage;

        param.mHeight = mHeight;
        param.mWidth = mWidth;
        param.mPosX = mPosX;
        param.mPosY = mPosY;
        param.mGameCount = mGameCount;
        param.mIdx = mIdx;
        param.mAdCustomPlatform = mAdCustomPlatform;
        return param;
    }
}
