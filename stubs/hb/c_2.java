/** Stand-in for kotlinx.serialization's descriptor kinds under their shrunk name: d is the open
 * polymorphic kind. */
package hb;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class c_2 {
    public static final PolymorphicKind d = PolymorphicKind.OPEN.INSTANCE;

    private c_2() {}
}
