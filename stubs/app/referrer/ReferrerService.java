package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for Play's install-referrer service interface (an outside service, not rebuilt). */
public interface ReferrerService {
    Bundle transactBundle(Bundle bundle) throws RemoteException;
}
