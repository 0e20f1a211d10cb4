/** Stand-in for Compose's MeasureScope: layout reports the size and the placement block. */
package j0;

import androidx.emoji2.text.m_2;

public interface MeasureScope {
    static m_2 layout(MeasureScope scope, int width, int height, Object placementBlock) {
        m_2 result = new m_2();
        result.width = width;
        result.height = height;
        result.placementBlock = placementBlock;
        return result;
    }
}
