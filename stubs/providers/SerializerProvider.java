package providers;

/**
 * Stand-in for kotlinx.serialization's ClassValueCache as its cache-filling lambda sees it: the
 * function that finds the serializer of a class.
 */
public interface SerializerProvider {
    Object getFactory();
}
