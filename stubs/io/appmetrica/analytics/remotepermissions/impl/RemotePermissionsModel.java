package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

/** Stand-in for AppMetrica's remote-permissions model (an analytics SDK, not rebuilt): the permission names. */
public final class RemotePermissionsModel {
    public final Set<String> permissions;

    public RemotePermissionsModel(Set<String> permissions) {
        this.permissions = permissions;
    }
}
