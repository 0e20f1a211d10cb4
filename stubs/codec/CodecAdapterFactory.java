package codec;

import java.io.IOException;

import playback.CodecConfiguration;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt): makes the codec adapter for a configuration.
 */
public interface CodecAdapterFactory {
    CodecAdapter createCodecAdapter(CodecConfiguration configuration) throws IOException;
}
