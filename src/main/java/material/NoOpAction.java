package material;

import runtime.DisposableResult;

/**
 * Dispose result for cases with nothing to undo.
 */
public final class NoOpAction implements DisposableResult {
    @Override
    public void dispose() {
    }
}
