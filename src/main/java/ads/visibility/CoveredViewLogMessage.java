/*
 * Serves both as a lazy log message and as a listener callback, with kind selecting the behaviour.
 * The two-argument constructor fixes kind to 0 and stores the overlapping-view count with the ad
 * view description for the covered-view log line. The three-argument form carries a target and
 * count that invoke forwards to a player or media listener.
 */
package ads.visibility;

import player.PlayerItem;
import player.PlayerListener;
import player.PlayerTimeline;

import app.device.PlayerState;

import app.libinfo.MediaEntry;
import app.libinfo.MediaListener;

public final class CoveredViewLogMessage implements logging.MessageSupplier, util.ListenerEvent, callbacks.EventCallback {

    public final int kind;
    public final int count;
    public final Object target;

    public CoveredViewLogMessage(int count, String message) {
        kind = 0;
        this.count = count;
        this.target = message;
    }

    public CoveredViewLogMessage(Object target, int count, int kind) {
        this.kind = kind;
        this.target = target;
        this.count = count;
    }

    /**
     * get casts target to String, so it only applies to instances built with the two-argument
     * constructor.
     */
    @Override
    public Object get() {
        return "Show wasn't tracked: ad view is covered by too many views (overlapping views count - " + this.count
                + ", ad view - " + (String) this.target + ")";
    }

    @Override
    public void invoke(Object obj) {
        // Kind 1 passes count as the new state, and kind 2 passes the target item with count.
        // Every other kind, including 0, treats target as a media entry.
        switch (this.kind) {
            case 1: {
                PlayerListener listener = (PlayerListener) obj;
                PlayerTimeline timeline = ((PlayerState) this.target).timeline;
                listener.onStateChanged(this.count);
                break;
            }
            case 2:
                ((PlayerListener) obj).onItemChanged((PlayerItem) this.target, this.count);
                break;
            default:
                ((MediaListener) obj).onMediaItemTransition((MediaEntry) this.target, this.count);
                break;
        }
    }
}
