package io.appmetrica.analytics.coreapi.internal.backport;

/** Stand-in for AppMetrica's function type (an analytics SDK, not rebuilt). */
public interface FunctionWithThrowable {
    Object apply(Object input) throws Throwable;
}
