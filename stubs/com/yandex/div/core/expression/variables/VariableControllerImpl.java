package com.yandex.div.core.expression.variables;

import app.observers.VariableObserver;

import java.util.HashMap;
import java.util.List;

/** Stand-in for DivKit's variable controller (a UI SDK, not rebuilt): observers kept per variable name. */
public final class VariableControllerImpl {
    public final HashMap<String, List<VariableObserver>> observers = new HashMap<>();

    /** Drops the observer from each named variable. */
    public static void a(List names, VariableControllerImpl controller, VariableObserver observer) {
        for (Object name : names) {
            b(controller, (String) name, observer);
        }
    }

    /** Drops the observer of the named variable. */
    public static void b(VariableControllerImpl controller, String name, VariableObserver observer) {
        List<VariableObserver> list = controller.observers.get(name);
        if (list != null) {
            list.remove(observer);
        }
    }
}
