/*
 * init stores the param and the callback and builds the API, and loadChannels fills the bean field
 * that verify later searches by channel id. verify opens the chosen channel's scheme URL. The code
 * that channel's app returns arrives in verifyResult and goes to verifyIdentity together with the
 * token and the product line. Every failure goes through fail, which reports ERROR_VERIFY_FAILED
 * with the channel id; on success the view finishes before the callback is called.
 */
package com.kf.universal.auth.feature.verify.presenter;

import android.text.TextUtils;

import com.didi.sdk.business.api.SchemeRouter;
import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.kf.universal.auth.api.verify.VerifyApi;
import com.kf.universal.auth.api.verify.VerifyApiImpl;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.auth.feature.verify.contract.VerifyContract;
import com.kf.universal.base.utils.CommonParams;
import com.kf.universal.open.callback.VerifyCallback;
import com.kf.universal.open.param.VerifyParam;
import com.kf.universal.pay.biz.model.UniversalPayItemModel;

import java.io.IOException;

/**
 * Drives the verification sheet: loads the ways to verify from the server, opens the chosen
 * channel's app, and checks the id that app returns with the server before reporting to the
 * callback.
 */
public class VerifyPresenter implements VerifyContract.VerifyPresenterView {
    /**
     * Reported when the channel's app can't be opened or the server does not confirm its id.
     */
    static final int ERROR_VERIFY_FAILED = -5;

    private final VerifyContract.PresenterView view;
    /**
     * Null until init.
     */
    private VerifyApi api;
    private VerifyParam param;
    private VerifyCallback callback;
    /**
     * The last reply loaded successfully, with cash channels already removed when required; while
     * it is null, verify fails every channel id.
     */
    private VerifyBean bean;

    public VerifyPresenter(VerifyContract.PresenterView view) {
        this.view = view;
    }

    @Override
    public void init(VerifyParam param, VerifyCallback callback) {
        this.param = param;
        this.callback = callback;
        api = new VerifyApiImpl(view.getContext());
    }

    /**
     * Without cash support the cash channels are left out of every method.
     */
    @Override
    public void loadChannels(int productLine, final boolean isSupportCash) {
        view.showLoading(null);
        api.verifyPayment(null, token(), productLine, false, 0, new RpcCallbacks.Callback<VerifyBean>() {
            @Override
            public void onSuccess(VerifyBean result) {
                // Runs in both outcomes, so the loading state always ends before either the error
                // or the sheet appears.
                view.showContent();
                if (result == null || result.errno != 0 || result.payMethods == null) {
                    // A null reply shows code -1 and no message; otherwise the server's errno and
                    // errmsg are shown, so errno 0 with null payMethods shows error 0.
                    view.showError(result == null ? -1 : result.errno, result == null ? null : result.errmsg);
                    return;
                }
                for (VerifyBean.MethodBean method : result.payMethods) {
                    if (!isSupportCash && method.payChannelList != null) {
                        // removeIf changes the reply's own lists, so the stored bean and
                        // findChannel never see the removed cash channels; a null list is skipped.
                        method.payChannelList.removeIf(channel -> channel.cash);
                    }
                }
                // Replaced only on success, so a failed reload keeps the earlier sheet for verify.
                bean = result;
                view.hideError();
                view.bindVerifyBean(result);
            }

            @Override
            public void onFailure(IOException e) {
                view.showContent();
                // A network failure looks the same as a null reply: -1 with no message.
                view.showError(-1, null);
            }
        });
    }

    @Override
    public void verify(int channelId) {
        UniversalPayItemModel channel = findChannel(channelId);
        // An unknown id, or a scheme that openScheme reports as not opened, fails at once; when
        // the app opens, nothing is reported until verifyResult.
        if (channel == null || !SchemeRouter.getInstance().openScheme(view.getContext(), channel.url)) {
            fail(channelId);
        }
    }

    /**
     * An empty code means the channel's app returned without an id.
     */
    @Override
    public void verifyResult(final int channelId, int methodType, String code) {
        if (TextUtils.isEmpty(code)) {
            fail(channelId);
            return;
        }
        // The product line comes from the param stored by init, not from the loadChannels
        // argument.
        api.verifyIdentity(channelId, token(), param.productLine, methodType, code,
                new RpcCallbacks.Callback<IdentityBean>() {
                    @Override
                    public void onSuccess(IdentityBean result) {
                        if (result == null || result.errno != 0) {
                            fail(channelId);
                            return;
                        }
                        // The sheet closes before the callback runs; the server's errmsg is passed
                        // as the success message.
                        view.finish();
                        if (callback != null) {
                            callback.onSuccess(channelId, result.errmsg);
                        }
                    }

                    @Override
                    public void onFailure(IOException e) {
                        fail(channelId);
                    }
                });
    }

    private String token() {
        // Builds the common params again on each call and takes the value under
        // VerifyApiImpl.KEY_TOKEN; a key that is absent gives null.
        return (String) CommonParams.getParam(view.getContext(), VerifyApiImpl.KEY_TOKEN);
    }

    private UniversalPayItemModel findChannel(int channelId) {
        if (bean == null) {
            return null;
        }
        // payMethods is non-null here, because loadChannels stores only replies that have it; the
        // first channel with a matching id is returned.
        for (VerifyBean.MethodBean method : bean.payMethods) {
            for (UniversalPayItemModel channel : method.payChannelList) {
                if (channel.id == channelId) {
                    return channel;
                }
            }
        }
        return null;
    }

    private void fail(int channelId) {
        // With no callback given to init, failures are not reported to anyone.
        if (callback != null) {
            callback.onFail(channelId, ERROR_VERIFY_FAILED);
        }
    }
}
