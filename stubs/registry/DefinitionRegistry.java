package registry;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for a protocol library's registry of message definitions: each is kept once. */
public class DefinitionRegistry {
    public final ConcurrentHashMap<Object, Object> definitions = new ConcurrentHashMap<>();

    public Object resolve(Object definition) {
        Object known = definitions.putIfAbsent(definition, definition);
        return known != null ? known : definition;
    }
}
