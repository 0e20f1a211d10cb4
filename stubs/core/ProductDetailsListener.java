package core;

import java.io.IOException;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import playback.CodecConfiguration;
import threads.CodecThreadSupplier;

/**
 * Stand-in for a Media3 player internal (a player library, not rebuilt) under this name: the asynchronous codec adapter factory. Opening a platform codec is not
 * part of this stand-in, so creating an adapter fails as a codec that cannot be opened does.
 */
public final class ProductDetailsListener implements CodecAdapterFactory {
    public final int kind;
    public final CodecThreadSupplier callbackThread;
    public final CodecThreadSupplier queueingThread;

    public ProductDetailsListener(int kind, CodecThreadSupplier callbackThread, CodecThreadSupplier queueingThread) {
        this.kind = kind;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    @Override
    public CodecAdapter createCodecAdapter(CodecConfiguration configuration) throws IOException {
        throw new IOException("no platform codec in this stand-in");
    }
}
