package registry;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for an ad library's registry of loaded ads, by request id. */
public class AdRegistry {
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}
