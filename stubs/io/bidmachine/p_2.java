package io.bidmachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.bidmachine.protobuf.AdCachePlacementControl;

/**
 * Stand-in for BidMachine's ad response cache under a shrunk name: one instance with its lock (a)
 * and cached responses (b); d holds the cache limits by ad type name.
 */
public class p_2 {
    private static final p_2 instance = new p_2();
    public static final Map<String, AdCachePlacementControl> d = new HashMap<>();

    public final Object a = new Object();
    public final ArrayList<l_2> b = new ArrayList<>();

    public static p_2 a() {
        return instance;
    }
}
