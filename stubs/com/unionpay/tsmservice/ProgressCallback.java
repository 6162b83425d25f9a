/*
 * Stand-in for the UnionPay TSM SDK's progress callback (an AIDL interface): the service reports
 * the progress of a long call through it.
 */
package com.unionpay.tsmservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface ProgressCallback extends IInterface {
    void onProgress(int progress) throws RemoteException;
}
