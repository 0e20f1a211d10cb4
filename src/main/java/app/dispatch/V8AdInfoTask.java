/*
 * Defers delivery of an AdMetaInfo to a V8_2 instance: kind 0 calls V8_2.x and any other kind
 * calls V8_2.C, each with the same target and info.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.V8_2;

public final class V8AdInfoTask implements Runnable {
    public final int kind;
    public final AdMetaInfo info;
    public final V8_2 target;

    public V8AdInfoTask(V8_2 v8, AdMetaInfo adMetaInfo, int type) {
        this.kind = type;
        this.target = v8;
        this.info = adMetaInfo;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: V8_2.x(this.target, this.info); return;
            default: V8_2.C(this.target, this.info);
        }
    }

}
