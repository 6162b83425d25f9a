/*
 * Robolectric test of the progress callback proxy. onProgress goes to the remote binder as
 * transaction 1, with the interface token and an int. When the remote does not handle it, the
 * static defaultImpl is called instead.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgressCallbackProxyTest {
    private final List<Integer> received = new ArrayList<>();

    @After
    public void clear() {
        // defaultImpl is static, so it is cleared after each test to keep it from reaching other
        // tests.
        ProgressCallbackProxy.defaultImpl = null;
    }

    @Test
    public void progressIsWrittenToTheRemoteOrElseToTheDefault() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Only code 1 is handled here. Returning false for other codes tells the caller
                // the transaction was not handled.
                if (code != 1) {
                    return false;
                }
                data.enforceInterface("com.unionpay.tsmservice.ITsmProgressCallback");
                received.add(data.readInt());
                reply.writeNoException();
                return true;
            }
        };
        new ProgressCallbackProxy(remote).onProgress(40);

        ProgressCallbackProxy.defaultImpl = new ProgressCallback() {
            @Override
            public void onProgress(int progress) {
                received.add(-progress);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // A plain Binder handles no transaction, so the proxy falls to defaultImpl. defaultImpl
        // records -70, which tells it apart from the remote's 40.
        new ProgressCallbackProxy(new Binder()).onProgress(70);

        assertEquals(List.of(40, -70), received);
    }
}
