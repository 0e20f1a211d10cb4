package extractor;

/**
 * Stand-in for Media3's Extractor: the type an extension extractor is created as.
 */
public interface Extractor {
}
