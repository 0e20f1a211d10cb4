/*
 * Wraps a two-way choice as a function over a LocationManager: mode 0 passes the stored owner and
 * the manager to r_2.b, any other mode passes them to r_2.a, and the function returns that result.
 */
package app.location;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

public final class LocationFunction implements FunctionWithThrowable {
    public final int mode;
    public final r_2 owner;

    public LocationFunction(final r_2 gpsLocationStatusProvider, int mode) {
        this.mode = mode;
        this.owner = gpsLocationStatusProvider;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return r_2.b(this.owner, (LocationManager) obj);
            default:
                return r_2.a(this.owner, (LocationManager) obj);
        }
    }
}
