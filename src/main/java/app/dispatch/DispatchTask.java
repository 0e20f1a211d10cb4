/*
 * A Runnable whose kind picks the action. The first constructor fills the browser fields and the
 * second the metrics fields, leaving the other path's fields null. run tries the metrics kinds
 * first, then the browser kind; any other kind does nothing.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;

import app.activity.ActivityDelegate;

import analytics.MetricsListener;

/**
 * Posted work that needs the activity. Kind 26 opens a page in the device's browser. Kinds 14, 17
 * and 18 hand a network, state or error event of the video player's metrics to its session.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final ActivityDelegate delegate;
    public final String url;
    public final MetricsListener listener;
    public final Object event;

    public DispatchTask(int kind, ActivityDelegate delegate, String url) {
        this.kind = kind;
        this.delegate = delegate;
        this.url = url;
        this.listener = null;
        this.event = null;
    }

    public DispatchTask(int kind, MetricsListener listener, Object event) {
        this.kind = kind;
        this.delegate = null;
        this.url = null;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void run() {
        switch (kind) {
            // event is cast to the type its kind names, so a mismatched kind and event throw
            // ClassCastException.
            case 14: listener.playbackSession.reportNetworkEvent((NetworkEvent) event); return;
            case 17: listener.playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) event); return;
            case 18: listener.playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) event); return;
            default: break;
        }
        if (kind == 26) {
            // If there is no activity when the task runs, the page is not opened and nothing is
            // retried.
            Activity activity = delegate.getActivity();
            if (activity != null) {
                // ACTION_VIEW with the parsed URL lets the system pick an app that handles it,
                // e.g. a browser for an https link.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }
}
