/*
 * Builds a Callback for a given InteractionSource inside the current composition.
 */
package material;

import interaction.InteractionSource;
import androidx.compose.runtime.Composer;

public interface ListenerFactory {
    Callback createListener(InteractionSource scope, Composer composer);
}
