package source;

/**
 * Stand-in for a media source listener that a SourceManager keeps.
 */
public interface SourceListener {
}
