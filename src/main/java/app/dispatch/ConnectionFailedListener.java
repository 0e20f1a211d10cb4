/*
 * Forwards every Google API client connection failure to X6_2.a unchanged; the listener holds no
 * state and does no filtering of its own.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.X6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public void onConnectionFailed(ConnectionResult connectionResult) {
        X6_2.a(connectionResult);
    }
}
