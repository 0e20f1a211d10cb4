package textstyle;

/** A kind of text span. */
public interface SpanType {
}
