/*
 * Defers a call that pairs a VariableObserver source with a ub_2 receiver, choosing by kind which
 * of three static handlers runs.
 */
package app.dispatch;

import app.observers.VariableObserver;

import com.inmobi.media.ob_2;
import com.inmobi.media.ub_2;

public final class DataSourceRunnable implements Runnable {

    public final VariableObserver source;
    public final ub_2 receiver;
    public final int kind;

    public DataSourceRunnable(VariableObserver dataSource, ub_2 receiver, int type) {
        this.kind = type;
        this.source = dataSource;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // Kind 0 goes to ob_2.a, kind 1 to ub_2.a, and every other value, not only 2, goes to
        // ub_2.b.
        switch (this.kind) {
            case 0: ob_2.a(this.source, this.receiver); return;
            case 1: ub_2.a(this.source, this.receiver); return;
            default: ub_2.b(this.source, this.receiver);
        }
    }
}
