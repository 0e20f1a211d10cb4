/*
 * SpanType implementation that carries no data and has only a no-argument constructor.
 */
package textstyle;

public final class NoneSpan implements SpanType {
    public NoneSpan() {
    }
}
