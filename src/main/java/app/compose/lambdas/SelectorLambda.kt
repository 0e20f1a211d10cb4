/*
 * Given to a descriptor builder, invoke adds the type element first and the value element second,
 * so their element indices are 0 and 1.
 */
package app.compose.lambdas

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Builds the polymorphic descriptor: a "type" name element and a contextual "value" element. */
class SelectorLambda(val serializer: fb.c_2, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    /**
     * buildSerialDescriptor is internal serialization API, hence the opt-in.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        // The name embeds the simple name of serializer.a, e.g. Polymorphic<Foo> for a class Foo;
        // CONTEXTUAL kind leaves the actual serializer to be chosen at runtime.
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.a.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}
