package factory;

import app.bidding.ListenerAdapter;

import kotlin.jvm.functions.Function0;

/** Stand-in for a library's holder factory under this name: wraps the default factory in a ListenerAdapter. */
public final class AdapterFactory {
    public static ListenerAdapter create(Function0 defaultFactory) {
        return new ListenerAdapter(defaultFactory);
    }
}
