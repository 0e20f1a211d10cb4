package layout;

/**
 * Stand-in for Compose's LayoutModifier under this name (a UI toolkit, not rebuilt): measures the wrapped child and sizes the layout.
 */
public interface LayoutModifier {
    androidx.emoji2.text.m_2 measure(node.MeasureScope scope, ChildMeasurable measurable, long constraints);
}
