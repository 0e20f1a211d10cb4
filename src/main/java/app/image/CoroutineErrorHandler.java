package app.image;

import Aa.a_2;

import Ua.y_2;
import Ua.z_2;

public final class CoroutineErrorHandler extends a_2 implements z_2 {
    public final ImageRequestExecutor owner;

    public CoroutineErrorHandler(ImageRequestExecutor imageLoader) {
        super(y_2.b);
        this.owner = imageLoader;
    }

    /**
     * The exception is neither rethrown nor logged here. getClass only throws when owner is null.
     */
    @Override
    public final void handleException(Aa.i context, Throwable exception) {
        ImageRequestExecutor imageLoader = this.owner;
        imageLoader.getClass();
    }
}
