package com.didi.payment.sign.view;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.ISignResultCallback;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

/**
 * Contract between the sign screen and its logic. View holds the calls made on the screen, and
 * Listener receives the results of sign, auto-pay, cancel and bind steps.
 */
public interface SignContract {

    interface View {
        Context getContext();

        FragmentActivity getActivity();

        void openUrl(String url);

        void showTip(String message);

        void showError(String message);

        void showError(String message, boolean isHost);

        void showSignStatus(SignStatus signStatus);

        void showDialog(String message);

        void hideLoading();
    }

    interface Listener {
        void onSignInfo(SignInfo signInfo, int feature);

        void onAutoPayInfo(AutoPayInfo autoPayInfo, boolean isTravel);

        void onSignResult(ISignResultCallback result);

        void onCancelResult(int openStatus);

        void onResultCode(int resultCode);

        void onBindError(int type);
    }
}
