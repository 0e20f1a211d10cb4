/** Stand-in for Coil's view size reading: each side is its layout param, else its measured size,
 * less padding; WRAP_CONTENT is undefined, and a side without a positive size gives no size. */
package common;

import android.support.v4.media.session.b_2;
import android.view.View;
import android.view.ViewGroup;

import ui.dimension.Px;
import ui.dimension.UndefinedDimension;
import ui.dimension.ViewMeasure;
import ui.dimension.ViewRef;

public final class ViewSizeUtil {
    private ViewSizeUtil() {}

    public static ViewMeasure readSize(ViewRef ref) {
        View view = ref.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        b_2 width = side(params == null ? -1 : params.width, view.getWidth(),
                ref.subtractPadding ? view.getPaddingLeft() + view.getPaddingRight() : 0);
        if (width == null) {
            return null;
        }
        b_2 height = side(params == null ? -1 : params.height, view.getHeight(),
                ref.subtractPadding ? view.getPaddingTop() + view.getPaddingBottom() : 0);
        return height == null ? null : new ViewMeasure(width, height);
    }

    private static b_2 side(int param, int size, int padding) {
        if (param == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return UndefinedDimension.UNDEFINED;
        }
        if (param - padding > 0) {
            return new Px(param - padding);
        }
        return size - padding > 0 ? new Px(size - padding) : null;
    }
}
