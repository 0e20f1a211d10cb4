/*
 * A single Disposable type whose close() passes the stored target, name and listener to one of
 * three static methods, chosen by kind. The expected types of target and name depend on kind: 0
 * and 1 take a resolver or controller plus a String name, and any other value takes a List plus a
 * controller. A kind that does not match the stored objects throws ClassCastException on close.
 */
package app.div;

import app.observers.ExpressionObserver;
import app.observers.VariableObserver;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.ExpressionResolverImpl;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.List;

import callback.ViewObserverRef;

public final class ExpressionDisposable implements Disposable {

    public final Object target;
    public final Object name;
    public final ViewObserverRef listener;
    public final int kind;

    public ExpressionDisposable(Object target, Object name, ViewObserverRef listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void close() {
        switch (kind) {
            default: {
                VariableControllerImpl.a((List) target, (VariableControllerImpl) name, (VariableObserver) listener);
                break;
            }
            case 1: {
                VariableControllerImpl.b((VariableControllerImpl) target, (String) name, (VariableObserver) listener);
                break;
            }
            case 0: {
                ExpressionResolverImpl.a((ExpressionResolverImpl) target, (String) name, (ExpressionObserver) listener);
                break;
            }
        }
    }
}
