/*
 * Defers one of four static calls on an m6_2 instance: kinds 0, 1 and 2 map to e, b and c, and any
 * other value runs d.
 */
package app.dispatch;

import com.inmobi.media.m6_2;

public final class M6ActionRunnable implements Runnable {

    public final m6_2 target;
    public final int kind;

    public M6ActionRunnable(m6_2 m6, int type) {
        this.kind = type;
        this.target = m6;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0: m6_2.e(this.target); return;
            case 1: m6_2.b(this.target); return;
            case 2: m6_2.c(this.target); return;
            default: m6_2.d(this.target);
        }
    }

}
