package decoder;

import android.media.MediaCodec;

/**
 * Stand-in for Media3's CryptoInfo: holds the framework crypto info of an encrypted sample.
 */
public final class CryptoBuffer {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
