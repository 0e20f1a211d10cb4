package layout;

/**
 * Stand-in for Compose's MeasurePolicy under this name (a UI toolkit, not rebuilt): sizes a layout from its constraints.
 */
public interface MeasurePolicy {
    androidx.emoji2.text.m_2 measure(node.MeasureScope scope, measuring.Measurable measurable, long constraints);
}
