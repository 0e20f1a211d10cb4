/** Stand-in for kotlinx.serialization's PolymorphicSerializer under its shrunk name: a is the base
 * class. */
package fb;

import kotlin.reflect.KClass;

public class c_2 {
    public final KClass<?> a;

    public c_2(KClass<?> a) {
        this.a = a;
    }
}
