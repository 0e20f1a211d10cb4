/** Stand-in for DivKit's pre-draw hand-off: asks the observer. */
package com.yandex.div.core.widget;

import predraw.ExpressionObserver;

public final class OverridableOnPreDrawListenerKt {
    private OverridableOnPreDrawListenerKt() {}

    public static boolean a(ExpressionObserver observer) {
        return observer.onPreDraw();
    }
}
