/*
 * Runs one of two static calls with a target object and a byte captured at construction; kind 0
 * needs a B0_2 target and any other kind needs a ge target.
 */
package app.dispatch;

import com.inmobi.media.A0_2;
import com.inmobi.media.B0_2;
import com.inmobi.media.ge;

public final class ByteValueRunnable implements Runnable {

    public final Object target;
    public final byte value;
    public final int kind;

    public ByteValueRunnable(Object obj, byte b, int type) {
        this.kind = type;
        this.target = obj;
        this.value = b;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: A0_2.a((B0_2) this.target, this.value); return;
            default: ge.a((ge) this.target, this.value);
        }
    }

}
