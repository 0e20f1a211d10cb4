package com.google.android.gms.appset;

/**
 * Stand-in for Play services AppSetIdInfo (a store service, not rebuilt): an app set id and its scope.
 */
public class AppSetIdInfo {
    public final String id;

    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
