package com.kf.universal.open.callback;

/**
 * The outcome of the verification sheet: success with the channel and the server's message, or
 * failure with the channel and an error code (-2 closed, -5 failed).
 */
public interface VerifyCallback {
    void onSuccess(int channelId, String msg);

    /**
     * errorCode -5 is VerifyPresenter's ERROR_VERIFY_FAILED, which it sends for every failure.
     */
    void onFail(int channelId, int errorCode);
}
