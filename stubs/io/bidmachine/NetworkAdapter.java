package io.bidmachine;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for BidMachine's mediated network adapter (BidMachine, an ad SDK, not rebuilt): its start-up state and waiting callbacks. */
public class NetworkAdapter {
    public final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public final AtomicBoolean isInitializing = new AtomicBoolean(false);
    public final Set<Object> initializeCallbackSet = new LinkedHashSet<>();
}
