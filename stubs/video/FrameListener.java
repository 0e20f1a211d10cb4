package video;

import codec.CodecAdapter;

/**
 * Stand-in for Media3's MediaCodecAdapter.OnFrameRenderedListener: told when a codec output frame
 * was rendered.
 */
public interface FrameListener {
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
