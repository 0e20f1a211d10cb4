package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

/** Stand-in for AppMetrica's GPS status provider (an analytics SDK, not rebuilt): reads the GPS provider. */
public final class r_2 {
    /** The last known GPS location. */
    public static Object a(r_2 provider, LocationManager manager) {
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /** Whether GPS is enabled. */
    public static Object b(r_2 provider, LocationManager manager) {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
