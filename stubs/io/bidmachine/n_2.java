package io.bidmachine;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for BidMachine's API request under a shrunk name: its network manager (e), the weakly
 * held owner (f), its cancel and destroy flags (g, h); c gives the owner, b finishes the request.
 */
public class n_2 {
    public final Object e;
    public final WeakReference<Object> f;
    public final AtomicBoolean g = new AtomicBoolean();
    public final AtomicBoolean h = new AtomicBoolean();
    public boolean finished;

    public n_2(NetworkAdUnitManager manager, Object owner) {
        this.e = manager;
        this.f = new WeakReference<>(owner);
    }

    public Object c() {
        return f.get();
    }

    public void b() {
        finished = true;
    }
}
