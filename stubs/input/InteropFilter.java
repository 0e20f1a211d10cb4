/** Stand-in for Compose's PointerInteropFilter: onTouchEvent handles each motion event. */
package input;

import kotlin.jvm.functions.Function1;

public class InteropFilter {
    public Function1<Object, Object> onTouchEvent;
}
