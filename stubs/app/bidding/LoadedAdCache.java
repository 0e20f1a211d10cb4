package app.bidding;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for an ad adapter's cache of loaded ads, by placement id. */
public class LoadedAdCache {
    public final ConcurrentHashMap<Object, Object> ads = new ConcurrentHashMap<>();
}
