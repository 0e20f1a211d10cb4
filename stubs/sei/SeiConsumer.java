package sei;

import bytes.ParsableBytes;
import extractor.TrackOutput;

/**
 * Stand-in for Media3's CeaUtil.consumeCcData, which writes CEA-608/708 caption samples to the
 * outputs. The caption sample path (sample data and metadata) is not rebuilt: the payload is read
 * past and nothing is written.
 */
public final class SeiConsumer {
    private SeiConsumer() {
    }

    public static void consume(long presentationTimeUs, ParsableBytes data, TrackOutput[] outputs) {
        data.skipBytes(data.bytesLeft());
    }
}
