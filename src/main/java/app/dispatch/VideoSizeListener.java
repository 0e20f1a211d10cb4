/*
 * Forwards a media player's new video width and height to a view-based handler. The stored view
 * must be an l9_2 for kind 0 or a v7_2 for any other kind, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.l9_2;
import com.inmobi.media.v7_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final View view;
    public final int kind;

    public VideoSizeListener(View view, int type) {
        this.kind = type;
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0: l9_2.c((l9_2) this.view, mediaPlayer, i, i2); return;
            default: v7_2.a((v7_2) this.view, mediaPlayer, i, i2);
        }
    }

}
