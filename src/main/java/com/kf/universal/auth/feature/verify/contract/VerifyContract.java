/*
 * PresenterView is implemented by the sheet so the presenter can drive it: loading, content and
 * error states, binding the loaded VerifyBean, and closing. VerifyPresenterView is the presenter's
 * side. In VerifyPresenter, init has to come before loadChannels, verify or verifyResult, because
 * it creates the API those calls use.
 */
package com.kf.universal.auth.feature.verify.contract;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.open.callback.VerifyCallback;
import com.kf.universal.open.param.VerifyParam;

/**
 * The verification sheet and its presenter.
 */
public interface VerifyContract {

    interface PresenterView {
        Context getContext();

        FragmentActivity getFragmentActivity();

        /**
         * VerifyPresenter passes null here, asking for the loading state without text.
         */
        void showLoading(String msg);

        void showContent();

        void bindVerifyBean(VerifyBean bean);

        void showError(int errCode, String errMsg);

        void hideError();

        void onError(int errCode, String errMsg);

        void finish();

        Fragment getFragment();
    }

    interface VerifyPresenterView {
        void init(VerifyParam param, VerifyCallback callback);

        void loadChannels(int productLine, boolean isSupportCash);

        void verify(int channelId);

        void verifyResult(int channelId, int methodType, String code);
    }
}
