package material;

import app.graphics.Color2;
import kotlin.jvm.functions.Function0;
import text.layout.TextStyleDefaults;

/** Default values of the material composition locals: black content, 14 sp text. */
public final class DefaultLambdas {
    public static final Function0<Object> colorDefaults = () -> new Color2(Color2.DEFAULT);
    public static final Function0<Object> typeDefaults = () -> TextStyleDefaults.defaultFontSize;

    private DefaultLambdas() {}
}
