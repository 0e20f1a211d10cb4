package com.applovin.mediation;

import java.util.List;

/** Stand-in for a MAX segment: a key and its values. */
public class MaxSegment {
    private final int key;
    private final List<Integer> values;

    public MaxSegment(int key, List<Integer> values) {
        this.key = key;
        this.values = values;
    }

    public int getKey() {
        return key;
    }

    public List<Integer> getValues() {
        return values;
    }
}
