/** Stand-in for helpers a shrinker outlined into this class: q buffers a stream as a little-endian
 * source, s builds a serial descriptor through kotlinx.serialization. */
package E5;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class a_2 {
    private a_2() {}

    public static Gb.D_2 q(InputStream in) {
        return new Gb.D_2(in);
    }

    public static SerialDescriptor s(String name, SerialKind kind, SerialDescriptor[] elements, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(name, kind, elements, builder);
    }
}
