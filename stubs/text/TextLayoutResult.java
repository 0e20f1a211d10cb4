/** Stand-in for Compose's TextLayoutResult: the laid-out size (width in the high 32 bits), the
 * paragraphs, and the input the layout was made from. */
package text;

import drawscope.DrawScope;

public class TextLayoutResult {
    public long size;
    public MultiParagraph multiParagraph = new MultiParagraph();
    public LayoutInput layoutInput = new LayoutInput();

    /** Stand-in for Compose's MultiParagraph; there is no text renderer here, so paint draws
     * nothing. */
    public static class MultiParagraph {
        public float width;
        public float height;
        public boolean didExceedMaxLines;

        public void paint(DrawScope.Canvas canvas, long color, Object shadow, Object textDecoration) {
        }
    }

    /** Stand-in for Compose's TextLayoutInput: the style and the overflow mode (1 clips). */
    public static class LayoutInput {
        public TextStyle style = new TextStyle();
        public int overflow;
    }
}
