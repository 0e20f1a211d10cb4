package textstyle;

/**
 * Stand-in for a text-style library interface (not rebuilt): a source of text styles; no member of
 * it is called.
 */
public interface TextStyleSource {
}
