package com.cymetec.pay;

import json.JsonField;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase list, serialized under the JsonField names.
 */
public class cardgamePayList {
    //Apple Google FackBook
    @JsonField(name = "mType")
    public int mType;

    @JsonField(name = "mValue")
    public List<cardgamePayData> mValue = new ArrayList<>();

    /**
     * Throws IndexOutOfBoundsException outside 0 to size()-1.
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
