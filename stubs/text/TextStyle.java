/** Stand-in for Compose's TextStyle: the span style text is drawn with. */
package text;

public class TextStyle {
    public SpanStyle spanStyle = new SpanStyle();

    /** Stand-in for Compose's SpanStyle: colour, shadow and decoration of a run of text. */
    public static class SpanStyle {
        public Foreground foreground = new Foreground();
        public Object shadow;
        public Object textDecoration;
    }

    /** Stand-in for Compose's TextForegroundStyle: a solid colour. */
    public static class Foreground {
        public long color;
    }
}
