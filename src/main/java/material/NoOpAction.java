/*
 * Disposal action whose dispose does nothing, used for effects that need no cleanup.
 */
package material;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpAction implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
