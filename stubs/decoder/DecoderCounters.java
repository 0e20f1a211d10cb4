package decoder;

/** Stand-in for a bundled video player's decoder counters (a media library fragment, not rebuilt): dropped and rendered buffers. */
public final class DecoderCounters {
    public int droppedBufferCount;
    public int renderedBufferCount;
}
