package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ReferrerConstants;

public final class ReferrerServiceProxy implements ReferrerService, IInterface {

    public final IBinder remote;

    public ReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle transactBundle(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flag = ReferrerConstants.flag;
        // 1 marks a non-null Bundle, which the service reads before the bundle itself.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            this.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows any exception the service wrote into the reply.
            obtain2.readException();
        } catch (RuntimeException | RemoteException e) {
            // The reply is recycled here because the read below is skipped when an exception
            // escapes.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // A leading 0 in the reply means the service returned no Bundle.
        Bundle result = (Bundle) (obtain2.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(obtain2));
        obtain2.recycle();
        return result;
    }
}
