package app.event;

import java.lang.reflect.Constructor;

/**
 * Stand-in for Media3's extractor extension loader: finds the constructor of an optional
 * extension extractor, throwing ClassNotFoundException when the extension is not there.
 */
public interface ExtensionLoader {
    Constructor<?> loadConstructor() throws Exception;
}
