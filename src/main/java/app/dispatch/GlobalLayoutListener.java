/*
 * Runs a deferred action on each global layout pass of the view tree it is registered with. The
 * owner and the two untyped slots are cast according to kind: kind 0 expects an ec, a byte array
 * and a WatermarkData, and any other kind expects a d1, a View and a FrameLayout.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.d1;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.ec;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object second;
    public final int kind;
    public final Object owner;
    public final Object first;

    public GlobalLayoutListener(Object owner, Object obj1, Object obj2, int type) {
        this.kind = type;
        this.owner = owner;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 0: ec.a((ec) this.owner, (byte[]) this.first, (WatermarkData) this.second); return;
            default: d1.g((d1) this.owner, (View) this.first, (FrameLayout) this.second);
        }
    }

}
