package extractor;

/** Stand-in for a media library's timestamp adjuster interface under this name. */
public interface TimestampMapper {
    long mapTimestamp(long timestamp);
}
