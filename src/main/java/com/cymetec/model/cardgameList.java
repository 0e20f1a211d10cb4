package com.cymetec.model;

import json.JsonField;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list under the "mValue" key. The list starts empty, never null.
 */
public class cardgameList<K> extends cardgameModelBase{

    @JsonField(name = "mValue")
    public List<K> mValue = new ArrayList<>();

    public void addData(K value) {
        mValue.add(value);
    }

    public int size() {
        return mValue.size();
    }
}
