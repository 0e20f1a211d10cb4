package app.services;

import kotlin.jvm.functions.Function0;

/** Stand-in for a library's default value factory under this name: no service by default. */
public final class ServiceInitializers {
    public static final Function0 DEFAULT = () -> null;
}
