/*
 * A binder client that sends a Bundle to the remote install-referrer service with transaction code
 * 1 and returns the Bundle it replies with, or null.
 */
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
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flag = ReferrerConstants.flag;
        // The leading 1 marks a non-null parcelable ahead of the bundle's contents. The reply uses
        // the same marker, and 0 there yields null.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        // data is always recycled in finally. reply is recycled before a failure is rethrown, or
        // after the result has been read from it.
        try {
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Bundle result = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        reply.recycle();
        return result;
    }
}
