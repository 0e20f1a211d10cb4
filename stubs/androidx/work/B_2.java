package androidx.work;

/** Stand-in for WorkManager's task executor under its shrunk name: its serial task executor; d is
 * the executor that delivers constraint changes; H records whether a network is available. */
public final class B_2 implements app.work.ExecutorDelegate {
    public final Object b;
    public java.util.concurrent.Executor d;
    public final java.util.Map<android.net.Network, Boolean> networks = new java.util.concurrent.ConcurrentHashMap<>();

    public B_2(java.util.concurrent.Executor backing) {
        this.b = new androidx.appcompat.app.p_2(backing);
        this.d = backing;
    }

    public static void H(B_2 target, android.net.Network network, boolean available) {
        target.networks.put(network, available);
    }
}
