package com.kf.universal.auth.feature.verify.view;

import com.kf.universal.open.param.VerifyParam;
import com.kf.universal.open.callback.VerifyCallback;

/**
 * Lifecycle and setup calls a host uses to drive the verify view.
 */
public interface VerifyView {

    /**
     * 页面启动
     */
    void start();

    /**
     * 页面销毁
     */
    void stop();

    /**
     * 设置进项参数
     *
     * @param verifyParam 进项参数
     */
    void setVerifyParam(VerifyParam verifyParam);

    /**
     * 获取当前支付通道
     *
     * @return 支付通道
     */
    int getCheckedChannelId();

    /**
     * 隐藏
     */
    void hide();

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    void setVerifyCallback(VerifyCallback callback);
}
