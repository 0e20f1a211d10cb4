/*
 * Defers a call to o0_2.a that carries an owner, a key-event callback, a time value, a flag and a
 * Jb_2 handler.
 */
package app.dispatch;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.Jb_2;
import com.inmobi.media.ec;

public final class KeyEventRunnable implements Runnable {

    public final com.inmobi.media.o0_2 owner;
    public final KeyEvent.Callback window;
    public final long time;
    public final boolean flag;
    public final Jb_2 handler;
    public final int kind;

    public KeyEventRunnable(com.inmobi.media.o0_2 obj, KeyEvent.Callback callback, long time, boolean flag, Jb_2 handler, int type) {
        this.kind = type;
        this.owner = obj;
        this.window = callback;
        this.time = time;
        this.flag = flag;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Both branches call o0_2.a, and the kind tag picks the overload by casting the stored
        // callback to ec for kind 0 or to Activity otherwise, so that callback must really be of
        // the matching type.
        switch (this.kind) {
            case 0: com.inmobi.media.o0_2.a(this.owner, (ec) this.window, this.time, this.flag, this.handler); return;
            default: com.inmobi.media.o0_2.a(this.owner, (Activity) this.window, this.time, this.flag, this.handler);
        }
    }

}
