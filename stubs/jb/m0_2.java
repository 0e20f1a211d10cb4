/** Stand-in for kotlinx.serialization's serializer cache under its shrunk name: p gives the
 * serializer of a class, or null. */
package jb;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface m0_2<T> {
    KSerializer<T> p(KClass<Object> type);
}
