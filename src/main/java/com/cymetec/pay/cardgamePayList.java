/*
 * List of purchase records with a platform type, serialized under "mType" and "mValue".
 */
package com.cymetec.pay;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase list, serialized under the JSONField names.
 */
public class cardgamePayList {
    //Apple Google FackBook
    @JSONField(name = "mType")
    public int mType;

    @JSONField(name = "mValue")
    public List<cardgamePayData> mValue = new ArrayList<>();

    /**
     * Delegates to List.get, so an index outside 0 to size()-1 throws IndexOutOfBoundsException.
     */
    public cardgamePayData Get(int index) {
        return mValue.get(index);
    }

    public void addData(cardgamePayData value) {
        mValue.add(value);
    }

    public int size() {
        return mValue.size();
    }
}
