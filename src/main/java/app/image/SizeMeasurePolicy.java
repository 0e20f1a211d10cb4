/*
 * Measure policy whose size is the maximum width and height allowed by the incoming constraints,
 * laid out with the empty placement block.
 */
package app.image;

public final class SizeMeasurePolicy implements layout.MeasurePolicy {
    public static final SizeMeasurePolicy instance = new SizeMeasurePolicy();

    @Override
    public final androidx.emoji2.text.m_2 measure(node.MeasureScope measureScope, measuring.Measurable measurable, long constraints) {
        return node.MeasureScope.layout(measureScope, unit.Constraints.maxWidth(constraints), unit.Constraints.maxHeight(constraints), PlacementBlocks.empty);
    }
}
