/*
 * Defers one of two static calls on an Ab_2 instance until the runnable is executed, picking the
 * call by the kind tag set in the constructor.
 */
package app.dispatch;

import com.inmobi.media.Ab_2;

public final class AbActionRunnable implements Runnable {

    public final Ab_2 target;
    public final int kind;

    public AbActionRunnable(Ab_2 ab, int type) {
        this.kind = type;
        this.target = ab;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Kind 0 runs Ab_2.a, and any other value, negatives included, runs Ab_2.b.
        switch (this.kind) {
            case 0: Ab_2.a(this.target); return;
            default: Ab_2.b(this.target);
        }
    }

}
