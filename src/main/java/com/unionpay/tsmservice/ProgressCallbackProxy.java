package com.unionpay.tsmservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy that forwards progress updates to a remote ITsmProgressCallback.
 */
final class ProgressCallbackProxy implements ProgressCallback {
    public static ProgressCallback defaultImpl;

    private IBinder remote;

    ProgressCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The interface token and transaction code FIRST_CALL_TRANSACTION (1) must match what the
     * receiving stub expects, or the call is rejected or goes to the wrong method.
     */
    @Override
    public final void onProgress(int progress) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.ITsmProgressCallback");
            data.writeInt(progress);

            // Falls back to the default implementation only when transact reports the code as
            // unhandled and a default exists. Otherwise readException rethrows any exception the
            // remote side wrote.
            if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
                    && ProgressCallbackStub.getDefaultImpl() != null) {
                ProgressCallbackStub.getDefaultImpl().onProgress(progress);
            } else {
                reply.readException();
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
