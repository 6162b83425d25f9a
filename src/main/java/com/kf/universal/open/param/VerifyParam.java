package com.kf.universal.open.param;

/**
 * What the verification sheet is opened for: the product line and whether cash may be chosen.
 */
public class VerifyParam {
    /**
     * Sent with verifyIdentity. loadChannels takes its own productLine argument.
     */
    public int productLine;
    public boolean isSupportCash;
}
