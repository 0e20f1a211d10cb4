/*
 * Defers one of three static calls on an o6 instance: kind 0 runs o6.B, kind 1 runs o6.z and any
 * other value runs o6.A.
 */
package app.dispatch;

import com.inmobi.media.o6;

public final class O6ActionRunnable implements Runnable {

    public final o6 target;
    public final int kind;

    public O6ActionRunnable(o6 o6Instance, int type) {
        this.kind = type;
        this.target = o6Instance;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0: o6.B(this.target); return;
            case 1: o6.z(this.target); return;
            default: o6.A(this.target);
        }
    }

}
