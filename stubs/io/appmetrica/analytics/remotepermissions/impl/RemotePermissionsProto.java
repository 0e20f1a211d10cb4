package io.appmetrica.analytics.remotepermissions.impl;

/** Stand-in for AppMetrica's remote-permissions protobuf message (an analytics SDK, not rebuilt): the names as bytes. */
public final class RemotePermissionsProto {
    public byte[][] permissions;
}
