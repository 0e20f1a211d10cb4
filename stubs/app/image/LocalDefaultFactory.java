package app.image;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the image library's default value of its composition local (an image library, not rebuilt): nothing is provided by default.
 */
public final class LocalDefaultFactory implements Function0<Object> {
    public static final LocalDefaultFactory instance = new LocalDefaultFactory();

    @Override
    public Object invoke() {
        return null;
    }
}
