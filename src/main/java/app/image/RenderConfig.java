/*
 * Holds image rendering defaults: flags of 0 and a packed zero-by-zero size. buildImageLoader
 * returns an existing ImageTarget unchanged; for any other value it builds a target with that
 * value as data and a Context read from the composition.
 */
package app.image;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.A_2;

public abstract class RenderConfig {
    public static final int defaultFlags = 0;
    public static final long defaultSize;

    static {
        // Zero by zero: ConstraintsSizeResolver's initial constraints before any measure.
        defaultSize = unit.Constraints.pack(0, 0);
    }

    public static final request.ImageTarget buildImageLoader(Object obj, Composer composer) {
        if (obj instanceof request.ImageTarget) {
            return (request.ImageTarget) obj;
        }
        request.ImageTargetBuilder builder = new request.ImageTargetBuilder((Context) composer.consume(A_2.b));
        builder.data = obj;
        return builder.build();
    }
}
