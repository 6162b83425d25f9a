/*
 * Shows an identity-verification screen inside a FrameLayout and reports its outcome to a
 * VerifyCallback. start() registers a local broadcast receiver and inflates the layout; it then
 * creates a VerifyPresenter and asks it to load channels. The presenter drives the screen back
 * through the view methods for loading, content, binding and errors. The user picks a channel and
 * confirms. The result arrives either as an external-app intent through the broadcast or through
 * handleResult, and it is passed on to the presenter or the callback. setVerifyParam and
 * setVerifyCallback must come before start(), and stop() undoes the receiver registration.
 */
package com.kf.universal.auth.feature.verify.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.util.ClickUtil;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.auth.feature.verify.contract.VerifyContract.PresenterView;
import com.kf.universal.auth.feature.verify.contract.VerifyContract.VerifyPresenterView;
import com.kf.universal.auth.feature.verify.presenter.VerifyPresenter;
import com.kf.universal.base.paytrack.PayTracker;
import com.kf.universal.open.param.VerifyParam;
import com.kf.universal.open.callback.VerifyCallback;
import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.biz.model.UniversalPayItemModel;
import com.kf.universal.pay.biz.model.UniversalViewModel;
import com.kf.universal.pay.onecar.R;
import com.kf.universal.pay.onecar.util.HighlightUtil;
import com.kf.universal.pay.onecar.view.UniversalFailStateView;
import com.kf.universal.pay.onecar.view.UniversalLoadingStateView;
import com.kf.universal.pay.onecar.view.onecar.UniversalPayThirdView;
import com.kf.universal.pay.onecar.view.listener.PayItemListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniversalVerifyView extends FrameLayout implements PresenterView, VerifyView {

    /**
     * Every report to this callback is guarded by a null check, so with no callback set, success,
     * cancel and close report nothing.
     */
    private VerifyCallback verifyCallback;
    private UniversalPayThirdView payThirdView;
    private UniversalLoadingStateView loadingView;
    private ImageView closeIcon;
    /**
     * Must be set before start(): initPresenter hands it to the presenter, and requestVerify reads
     * productLine and isSupportCash from it.
     */
    private VerifyParam verifyParam;
    private VerifyPresenterView presenter;
    private ViewGroup networkErrorLayout;
    private TextView verifyButton;
    private View mainLayout;
    private View titleLayout;
    private TextView mainTitle;

    private TextView onlineTitle;
    private TextView descText;

    /**
     * Holds the last entry of the bound bean's payMethods and is the source list that
     * updateChannels refilters on each tap; it is null until bindVerifyBean sees a non-empty list.
     */
    private VerifyBean.MethodBean selectedMethod;
    private View placeholderView;

    public UniversalVerifyView(Context context) {
        super(context);
    }

    public UniversalVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVerifyParam(VerifyParam param) {
        verifyParam = param;
    }

    /**
     * Must follow setVerifyParam and setVerifyCallback, since initView passes both to the
     * presenter.
     */
    @Override
    public void start() {
        registerReceiver();
        initView();
    }

    @Override
    public void stop() {
        unregisterReceiver();
    }

    /**
     * 处理支付结果
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     */
    public void handleResult(int requestCode, int resultCode) {
        // Only request codes 150 and 192 are handled, and any other code is ignored. RESULT_OK
        // closes the host activity first and then reports onSuccess with an empty string. Any
        // other result reports onFail with -5 and leaves the screen open.
        switch (requestCode) {
            case 150:
            case 192:
                if (resultCode == Activity.RESULT_OK) {
                    // 成功
                    finish();
                    if (verifyCallback != null) {
                        verifyCallback.onSuccess(requestCode, "");
                    }
                } else {
                    // 取消
                    if (verifyCallback != null) {
                        verifyCallback.onFail(requestCode, -5);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The presenter is created before requestVerify uses it, and the views are looked up before
     * the request, so presenter calls into this view's methods find the fields set.
     */
    public void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.universal_verify_layout, this);
        initPresenter();
        initViews();

        requestVerify();
        Map<String, Object> eventParam = new HashMap<>();
        eventParam.put("is_full_screen", 0);
        // Records an exposure event with is_full_screen 0, the same flag sent by the item-select
        // and confirm click events.
        PayTracker.trackEvent("kf_bubble_payWay_sw", eventParam);
    }

    // Reads the openid or auth code returned by the external app for the selected channel
    private final BroadcastReceiver externalIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The query parameter to read depends on the channel selected when the broadcast
            // arrives, not on the broadcast itself. Channel 128 reads the auth-code parameter and
            // tags it CHANNEL_AUTH_CODE (2). Channel 127 reads the openid parameter and tags it
            // CHANNEL_OPENID (1).
            int channelId = getCheckedChannelId();
            String authCodeOrId = "";
            int methodType = -1;
            switch (channelId) {
                case 128:
                    Intent aliIntent = intent.getParcelableExtra(VerifyConstants.EXTRA_INTENT);
                    // A broadcast without the wrapped intent or its data Uri is dropped without
                    // telling the presenter.
                    if (aliIntent == null) {
                        return;
                    }
                    Uri data = aliIntent.getData();
                    if (data == null) {
                        return;
                    }
                    // Uri.getQueryParameter returns null when the parameter is absent, so the
                    // value passed on can be null rather than the empty default.
                    authCodeOrId = data.getQueryParameter(VerifyConstants.KEY_AUTH_CODE);
                    methodType = VerifyConstants.CHANNEL_AUTH_CODE;
                    break;
                case 127:
                    Intent wechatIntent = intent.getParcelableExtra(VerifyConstants.EXTRA_INTENT);
                    if (wechatIntent == null) {
                        return;
                    }
                    Uri wechatData = wechatIntent.getData();
                    if (wechatData == null) {
                        return;
                    }
                    authCodeOrId = wechatData.getQueryParameter(VerifyConstants.KEY_OPENID);
                    methodType = VerifyConstants.CHANNEL_OPENID;
                    break;
                // For any other channel the presenter is still called, with method type -1 and an
                // empty code.
                default:
                    break;
            }
            presenter.verifyResult(channelId, methodType, authCodeOrId);
        }
    };

    @Override
    public void setVerifyCallback(VerifyCallback verifyCallback) {
        this.verifyCallback = verifyCallback;
    }

    private void initPresenter() {
        // A new presenter is built on each initView and receives the param and callback references
        // held at that moment.
        presenter = new VerifyPresenter(this);
        presenter.init(verifyParam, verifyCallback);
    }

    private void initViews() {
        payThirdView = findViewById(R.id.universal_verify_method);
        payThirdView.setPayItemListener(new PayItemListener() {
            @Override
            public void onSelect(int position, UniversalPayItemModel payItem) {
                // A tap rebuilds the list from selectedMethod's channels with the tapped id.
                // bindVerifyBean makes the same filterChannels call with the bean's default
                // channel.
                updateChannels(payItem.id);
                Map<String, Object> eventParam = new HashMap<>();
                eventParam.put("pay_type", payItem.id);
                eventParam.put("is_full_screen", 0);
                PayTracker.trackEvent("kf_bubble_payWay_item_ck", eventParam);
            }
        });
        mainTitle = findViewById(R.id.tv_title_main);
        onlineTitle = findViewById(R.id.tv_title_online);

        titleLayout = findViewById(R.id.universal_verify_title_layout);
        closeIcon = findViewById(R.id.iv_close);
        descText = findViewById(R.id.tv_desc_online);
        loadingView = findViewById(R.id.universal_verify_loading);
        verifyButton = findViewById(R.id.btn_verify);
        verifyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtil.isFastClick reports true, so neither verify nor the
                // tracking event runs for that click.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                presenter.verify(getCheckedChannelId());
                Map<String, Object> eventParam = new HashMap<>();
                eventParam.put("is_full_screen", 0);
                PayTracker.trackEvent("kf_bubble_payWay_ok_ck", eventParam);
            }
        });
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports onFail with -2 and the currently selected channel, then finishes
                // the host activity.
                if (verifyCallback != null) {
                    verifyCallback.onFail(getCheckedChannelId(), -2);
                }
                finish();
            }
        });

        mainLayout = findViewById(R.id.layout_main);
        networkErrorLayout = findViewById(R.id.layout_network_error);
    }

    private void updateChannels(int id) {
        // selectedMethod is set by bindVerifyBean before that method first fills payThirdView, and
        // this method is the only other place the list gets its data.
        List<UniversalPayItemModel> channelList = UniversalViewModel.filterChannels(selectedMethod.payChannelList, id);
        payThirdView.setData(channelList);
    }

    private void requestVerify() {
        // Also run by the error view's confirm button, so a retry repeats the same request with
        // the original params.
        presenter.loadChannels(verifyParam.productLine, verifyParam.isSupportCash);
    }

    private void registerReceiver() {
        // Listens through LocalBroadcastManager, so only broadcasts sent in-process with this
        // action reach the receiver.
        IntentFilter intentFilter = new IntentFilter(VerifyConstants.ACTION_EXTERNAL_INTENT);
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(externalIntentReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(getContext())
                .unregisterReceiver(externalIntentReceiver);
    }

    @Override
    public int getCheckedChannelId() {
        // Returns 0 until initViews has assigned payThirdView.
        return payThirdView != null ? payThirdView.getSelectId() : 0;
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Returns null when the context is not a FragmentActivity, and callers have to handle
        // that.
        if (getContext() instanceof FragmentActivity) {
            return (FragmentActivity) getContext();
        }
        return null;
    }

    @Override
    public void showLoading(String msg) {
        // Loading hides every other part, including the error container, but leaves its child
        // attached until showError or hideError removes it.
        loadingView.setState(UniversalLoadingStateView.State.LOADING_STATE);
        loadingView.setVisibility(VISIBLE);
        mainLayout.setVisibility(GONE);
        closeIcon.setVisibility(GONE);
        titleLayout.setVisibility(GONE);
        networkErrorLayout.setVisibility(GONE);
    }

    @Override
    public void showContent() {
        // Leaves networkErrorLayout untouched, so an error shown earlier stays visible until
        // hideError runs.
        loadingView.setVisibility(GONE);
        closeIcon.setVisibility(VISIBLE);
        titleLayout.setVisibility(VISIBLE);
        mainLayout.setVisibility(VISIBLE);
    }

    @Override
    public void bindVerifyBean(VerifyBean bean) {
        // If payMethods is empty, selectedMethod keeps its previous value (null on a first bind)
        // and the method texts and channels stay unchanged.
        mainTitle.setText(bean.title);
        // the last method in the list is used
        for (VerifyBean.MethodBean method : bean.payMethods) {
            selectedMethod = method;
        }
        if (selectedMethod != null) {
            onlineTitle.setText(selectedMethod.title);
            verifyButton.setText(selectedMethod.btnMsg);
            descText.setText(HighlightUtil.highLight(selectedMethod.desc));
            List<UniversalPayItemModel> channelList = UniversalViewModel.filterChannels(selectedMethod
                    .payChannelList, bean.defaultChannel);
            payThirdView.setData(channelList);
        }
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // Earlier error views are removed first so repeated errors do not stack. The title and
        // close icon keep their current visibility.
        networkErrorLayout.removeAllViews();
        networkErrorLayout.setVisibility(VISIBLE);
        UniversalFailStateView errorView = new UniversalFailStateView(getContext());
        errorView.setupView(buildErrorMessage(errCode, errMsg));
        networkErrorLayout.addView(errorView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mainLayout.setVisibility(GONE);
    }

    private ErrorMessage buildErrorMessage(int errCode, String errMsg) {
        ErrorMessage msg = new ErrorMessage();
        // A null or empty message falls back to the generic network-failure string, and the error
        // code is kept as given.
        if (TextUtils.isEmpty(errMsg)) {
            msg.message = getResources().getString(R.string.auth_net_work_fail);
        } else {
            msg.message = errMsg;
        }
        msg.errorCode = errCode;
        msg.confirmBtn = msg.new ConfirmButton(getResources().getString(R.string.universal_iknow),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button retries the channel request instead of closing the
                        // screen.
                        requestVerify();
                    }
                });
        return msg;
    }

    @Override
    public void hideError() {
        networkErrorLayout.setVisibility(GONE);
        networkErrorLayout.removeAllViews();
        mainLayout.setVisibility(VISIBLE);
    }

    /**
     * Delegates directly to showError.
     */
    @Override
    public void onError(int errCode, String errMsg) {
        showError(errCode, errMsg);
    }

    /**
     * Casts the context to Activity and closes the whole host, not just this view.
     */
    @Override
    public void finish() {
        ((Activity) getContext()).finish();
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
