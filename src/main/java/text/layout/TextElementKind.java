/*
 * Enumerates four text element kinds; declaration order fixes each ordinal.
 */
package text.layout;

public enum TextElementKind {
    Paragraph,
    Span,
    VerbatimTts,
    String
}
