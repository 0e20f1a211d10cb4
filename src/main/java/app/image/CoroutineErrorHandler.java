/*
 * A coroutine exception handler registered under CoroutineExceptionHandler.Key that holds an
 * ImageRequestExecutor. handleException only dereferences owner, which throws NullPointerException
 * if owner is null, and does nothing else with the exception.
 */
package app.image;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageRequestExecutor owner;

    public CoroutineErrorHandler(ImageRequestExecutor imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.owner = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        ImageRequestExecutor imageLoader = this.owner;
        imageLoader.getClass();
    }
}
