/** Stand-in for kotlinx.serialization's cache entry under its shrunk name: a is the serializer, or
 * null when the class has none. */
package jb;

import kotlinx.serialization.KSerializer;

public final class j_2<T> {
    public final KSerializer<T> a;

    public j_2(KSerializer<T> a) {
        this.a = a;
    }
}
