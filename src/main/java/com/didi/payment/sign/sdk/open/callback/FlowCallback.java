package com.didi.payment.sign.sdk.open.callback;

/**
 * Adds start and finish hooks for flows that may show a page or switch to another app. onStart
 * runs before that happens, and onFinish runs after the user returns.
 */
public interface FlowCallback extends ResultCallback {
    /**
     * <p>调用时机: 即将显示界面/跳转其他APP之前。</p>
     * <p>
     *     <b>注意:</b>你可以在此刻加入&ldquo;请勿关闭页面，避免签约流程未完成而导致授权失败&rdquo;之类的提示。
     * </p>
     */
    void onStart();

    /**
     * <p>调用时机：</p>
     * <ul>
     * <li>直接同步获取结果（不打断App）时，调用时机与
     * {@link ResultCallback#onResult(int, String, String)}接口相同</li>
     * <li>需要展示页面/调起其他App进入来回切换模式时，用户退出签约流程返回App，App的onResume生命周期之后</li>
     * </ul>
     */
    void onFinish();
}
