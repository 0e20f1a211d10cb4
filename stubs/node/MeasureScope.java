package node;

import androidx.emoji2.text.m_2;

/**
 * Stand-in for Compose's MeasureScope under this name (a UI toolkit, not rebuilt): builds a layout result of a size and its placement block.
 */
public class MeasureScope {
    public static m_2 layout(MeasureScope scope, int width, int height, Object placementBlock) {
        m_2 result = new m_2();
        result.width = width;
        result.height = height;
        result.placementBlock = placementBlock;
        return result;
    }
}
