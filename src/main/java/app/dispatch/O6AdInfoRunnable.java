/*
 * Defers delivery of an AdMetaInfo to an o6 instance through one of two static calls, o6.y for
 * kind 0 and o6.x for every other kind value.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.o6;

public final class O6AdInfoRunnable implements Runnable {

    public final o6 target;
    public final AdMetaInfo info;
    public final int kind;

    public O6AdInfoRunnable(o6 o6Instance, AdMetaInfo adMetaInfo, int type) {
        this.kind = type;
        this.target = o6Instance;
        this.info = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0: o6.y(this.target, this.info); return;
            default: o6.x(this.target, this.info);
        }
    }

}
