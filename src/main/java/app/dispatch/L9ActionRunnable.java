/*
 * Defers one of four static calls on an l9_2 instance: kinds 0, 1 and 2 map to c, b and a, and any
 * other value runs e.
 */
package app.dispatch;

import com.inmobi.media.l9_2;

public final class L9ActionRunnable implements Runnable {

    public final l9_2 target;
    public final int kind;

    public L9ActionRunnable(l9_2 l9, int type) {
        this.kind = type;
        this.target = l9;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0: l9_2.c(this.target); return;
            case 1: l9_2.b(this.target); return;
            case 2: l9_2.a(this.target); return;
            default: l9_2.e(this.target);
        }
    }

}
