package jsonnames;

import kb.b_2;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stand-in for a JSON library's alternative-name check: the configuration must allow them. */
public final class JsonNamesSupport {
    public static void check(b_2 json, SerialDescriptor descriptor) {
        if (!json.useAlternativeNames) {
            throw new IllegalStateException("Alternative names are off for " + descriptor.getSerialName());
        }
    }
}
