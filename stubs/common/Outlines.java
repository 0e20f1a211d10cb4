package common;

/** Stand-in for a shrunk helper that takes a value only for its side effects. */
public final class Outlines {
    public static void consume(Object value) {
    }
}
