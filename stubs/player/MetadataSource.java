package player;

/** Stand-in for a bundled video player's metadata event (a media library fragment, not rebuilt): the player whose metadata is read. */
public final class MetadataSource {
    public final Holder player;

    public MetadataSource(Holder player) {
        this.player = player;
    }

    /** The player side: its current metadata. */
    public static final class Holder {
        public MediaMetadata mediaMetadata;
    }
}
