package com.cymetec.ad.data;

/**
 * Holds a config and a key, plus a count and a timestamp that both start at zero.
 */
public class cardgameAdObject  {
    public cardgameAdConfigData mAdConfigData;
    public String mKey;
    public int mCount = 0;
    public long mLastTime = 0;
}
