/*
 * Defers one of three static calls on an ec instance: kind 0 runs ec.b, kind 1 runs ec.c and any
 * other value runs ec.a.
 */
package app.dispatch;

import com.inmobi.media.ec;

public final class EcTaskRunnable implements Runnable {

    public final ec owner;
    public final int kind;

    public EcTaskRunnable(ec ecInstance, int type) {
        this.kind = type;
        this.owner = ecInstance;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0: ec.b(this.owner); return;
            case 1: ec.c(this.owner); return;
            default: ec.a(this.owner);
        }
    }

}
