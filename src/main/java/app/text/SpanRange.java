/*
 * Value pairing a span with start and end positions. Equality and hash cover all three, and the
 * span is compared by its own equals.
 */
package app.text;

import android.text.style.MetricAffectingSpan;

/**
 * A [MetricAffectingSpan] with [start] and [end] positions in a string.
 */
public final class SpanRange {
  public final MetricAffectingSpan span;
  public final int start;
  public final int end;

  public SpanRange(MetricAffectingSpan span, int start, int end) {
    this.span = span;
    this.start = start;
    this.end = end;
  }

  @Override
   public boolean equals(Object other) {
    // span must be non-null, or equals and hashCode throw NullPointerException.
    return this == other
      || other instanceof SpanRange st
      && span.equals(st.span)
      && start == st.start
      && end == st.end;
  }

  @Override
   public int hashCode() {
    // The hash is 31*(31*span.hashCode()+start)+end; a span hash of 0 with range 2..5 gives
    // 31*62+5 = 1927.
    int result = span.hashCode();
    result = 31 * result + Integer.hashCode(start);
    result = 31 * result + Integer.hashCode(end);
    return result;
  }

  @Override
   public String toString() {
    return "SpanRange(span=" + span + ", start=" + start + ", end=" + end + ')';
  }
}
