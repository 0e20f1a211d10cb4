/** Stand-in for Compose's PlatformTypefaces: mode 27 builds weighted typefaces (Android 9 and up);
 * create makes a named or default typeface with the weight and style (1 italic). */
package typeface;

import android.graphics.Typeface;
import android.os.Build;

import font.FontWeight;

public final class PlatformTypefaces {
    public final int mode;

    public PlatformTypefaces(int mode) {
        this.mode = mode;
    }

    public static Typeface create(String name, FontWeight weight, int style) {
        Typeface base = name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, weight.weight, style == 1);
        }
        return Typeface.create(base, io.bidmachine.e0_2.e0(weight, style));
    }
}
