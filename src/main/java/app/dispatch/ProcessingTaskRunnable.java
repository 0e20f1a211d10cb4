/*
 * Defers one of two static kc calls that take the same four collaborators, tf, Cc, lc and ec,
 * always in that order; kind 0 selects kc.a and any other value selects kc.b.
 */
package app.dispatch;

import com.inmobi.media.Cc;
import com.inmobi.media.ec;
import com.inmobi.media.kc;
import com.inmobi.media.lc;
import com.inmobi.media.tf;

public final class ProcessingTaskRunnable implements Runnable {

    public final tf tf;
    public final Cc cc;
    public final lc lc;
    public final ec ec;
    public final int kind;

    public ProcessingTaskRunnable(tf tf, Cc cc, lc lc, ec ec, int type) {
        this.kind = type;
        this.tf = tf;
        this.cc = cc;
        this.lc = lc;
        this.ec = ec;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: kc.a(this.tf, this.cc, this.lc, this.ec); return;
            default: kc.b(this.tf, this.cc, this.lc, this.ec);
        }
    }

}
