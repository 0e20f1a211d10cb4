/*
 * Generic list wrapper serialized under "mValue". It starts as an empty ArrayList, and add and
 * size go straight to that list.
 */
package com.cymetec.model;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class cardgameList<K> extends cardgameModelBase{

    @JSONField(name = "mValue")
    public List<K> mValue = new ArrayList<>();

    public void addData(K value) {
        mValue.add(value);
    }

    public int size() {
        return mValue.size();
    }
}
