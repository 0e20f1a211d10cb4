package app.libinfo;

import java.util.List;

/**
 * Stand-in for Media3's Format: the description of one track, taken from a TrackFormatBuilder.
 */
public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public TrackFormat(TrackFormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        accessibilityChannel = builder.accessibilityChannel;
        // A null list stays null here; Media3 gives an empty list.
        initializationData = builder.initializationData;
    }
}
