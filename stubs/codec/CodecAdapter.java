/*
 * Unlike Media3's MediaCodecAdapter, whose queueInputBuffer and queueSecureInputBuffer take an
 * offset, these two take none.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import decoder.CryptoBuffer;
import video.FrameListener;

import java.nio.ByteBuffer;

/**
 * Stand-in for Media3's MediaCodecAdapter: the calls a renderer makes on a platform codec.
 */
public interface CodecAdapter {
    void setParameters(Bundle parameters);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoBuffer info, long presentationTimeUs, int flags);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void flush();

    void setOutputSurface(Surface surface);

    void setFrameRenderedListener(FrameListener listener, Handler handler);

    void releaseOutputBuffer(int index, long renderTimeNs);

    void releaseFrame(int index);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    void detachSurface();

    void release();

    void setVideoScalingMode(int scalingMode);
}
