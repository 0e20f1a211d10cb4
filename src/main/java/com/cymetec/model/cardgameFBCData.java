/*
 * Config value that holds a key and a string value, with typed getters that parse mValue on first
 * use. One isParse flag covers all four getters, so only the first getter called parses. The
 * others then return their field defaults.
 */
package com.cymetec.model;

import com.alibaba.fastjson2.annotation.JSONField;

public class cardgameFBCData extends cardgameModelBase{
    @JSONField(name = "mSource")
    public int mSource = 0;

    @JSONField(name = "mKey")
    public String mKey = "";

    @JSONField(name = "mValue")
    public String mValue = "";

    @JSONField(name = "mDataType")
    public int mDataType;

    private transient int mInt = 0;
    private transient long mLong;
    private transient double mDouble;
    private transient boolean mBool;
    private transient boolean isParse = false;

    @JSONField(serialize = false)
    public int getInt() {
        if (!isParse) {
            isParse = true;
            // isParse is set before parsing, so if parsing throws, later calls return 0 without
            // trying again.
            mInt = Integer.parseInt(mValue);
        }
        return mInt;
    }

    @JSONField(serialize = false)
    public long getLong() {
        if (!isParse) {
            isParse = true;
            mLong = Long.parseLong(mValue);
        }
        return mLong;
    }

    @JSONField(serialize = false)
    public boolean getBool() {
        if (!isParse) {
            isParse = true;
            mBool = Boolean.parseBoolean(mValue);
        }
        return mBool;
    }

    @JSONField(serialize = false)
    public double getDouble() {
        if (!isParse) {
            isParse = true;
            mDouble = Double.parseDouble(mValue);
        }
        return mDouble;
    }
}
