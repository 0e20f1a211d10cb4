package serialization;

/** Stand-in for a serialization library's schema cache key under this name. */
public final class SchemaKey {
}
