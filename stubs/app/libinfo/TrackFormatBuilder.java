package app.libinfo;

import java.util.List;

/**
 * Stand-in for Media3's Format.Builder: the values a TrackFormat is built from.
 */
public final class TrackFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
