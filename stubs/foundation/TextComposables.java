/** Stand-in for Compose foundation's BasicText composable: there is no Compose UI renderer in this
 * build, so it emits nothing into the composition. */
package foundation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import text.TextStyle;
import ui.Modifier;

public final class TextComposables {
    private TextComposables() {}

    public static void basicText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout,
            int overflow, boolean softWrap, int maxLines, Composer composer, int changed) {
    }
}
