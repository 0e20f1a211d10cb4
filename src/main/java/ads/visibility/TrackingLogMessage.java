/*
 * Lazily formats the start-tracking line (kind 0) or the stop-tracking line (any other kind) from
 * the view's toString. ImpressionTracker logs it from attach and detach.
 */
package ads.visibility;

import android.view.View;

public final class TrackingLogMessage implements logging.MessageSupplier {

    public final int kind;
    public final View view;

    public TrackingLogMessage(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return String.format("Start tracking - %s", this.view);
            default:
                return String.format("Stop tracking - %s", this.view);
        }
    }
}
