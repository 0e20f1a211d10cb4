/**
 * Stand-in for BidMachine's native-ad MediaView under the shrunk member names the progress timer
 * uses: t = finished, v = duration in ms, w = next quartile, i_3 = the player, b() = stop
 * tracking, e() = prepared, h() = report a VAST event, B = the last view that stopped tracking.
 */
package io.bidmachine.nativead.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.vast.VastEvent;

public class MediaView extends View {
    public static MediaView B;

    public boolean t;
    public int v;
    public int w;
    public MediaPlayer i_3;
    private boolean prepared;

    public MediaView(Context context) {
        super(context);
    }

    public void b() {
        t = true;
        B = this;
    }

    public boolean e() {
        return prepared;
    }

    public void h(VastEvent event) {
        Log.d("MediaView", "vast event " + event);
    }
}
