package com.yandex.div.core.expression;

import app.observers.ExpressionObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for DivKit's expression resolver (a UI SDK, not rebuilt): observers kept per expression. */
public final class ExpressionResolverImpl {
    public final HashMap<String, List<ExpressionObserver>> observers = new HashMap<>();

    /** Drops the observer of the named expression. */
    public static void a(ExpressionResolverImpl resolver, String expression, ExpressionObserver observer) {
        List<ExpressionObserver> list = resolver.observers.get(expression);
        if (list != null) {
            list.remove(observer);
        }
    }
}
