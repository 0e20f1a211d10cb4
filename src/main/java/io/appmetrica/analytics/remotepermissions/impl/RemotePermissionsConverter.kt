/*
 * Converts a remote permissions model to and from its protobuf form, storing each permission
 * string as UTF-8 bytes. The untyped toModel and fromModel cast their argument and delegate to the
 * typed pair.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class RemotePermissionsConverter : ProtobufConverter<Any, Any> {

    public fun toProto(model: RemotePermissionsModel): RemotePermissionsProto {
        val proto = RemotePermissionsProto()
        proto.permissions = model.permissions.map { it.toByteArray(Charsets.UTF_8) }.toTypedArray()
        return proto
    }

    /**
     * A null permissions array yields an empty set, and duplicate entries collapse into one.
     */
    public fun fromProto(proto: RemotePermissionsProto): RemotePermissionsModel {
        return RemotePermissionsModel(
            proto.permissions?.map { String(it, Charsets.UTF_8) }?.toSet() ?: emptySet()
        )
    }

    override fun toModel(value: Any): Any {
        return fromProto(value as RemotePermissionsProto)
    }

    override fun fromModel(value: Any): Any {
        return toProto(value as RemotePermissionsModel)
    }
}
