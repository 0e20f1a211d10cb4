package listeners;

import android.media.MediaCodec;

import codec.CodecAdapter;
import video.FrameListener;

/**
 * Stand-in for Media3's codec adapter frame-rendered lambda: passes the platform codec's
 * frame-rendered event on to the listener, naming the adapter as the codec.
 */
public final class FrameRenderedAdapter implements MediaCodec.OnFrameRenderedListener {
    private final CodecAdapter adapter;
    private final FrameListener listener;

    public FrameRenderedAdapter(CodecAdapter adapter, FrameListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
