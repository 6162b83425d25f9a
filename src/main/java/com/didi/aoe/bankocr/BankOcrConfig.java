/*
 * Declares bit-flag values as distinct powers of two, so several can be combined with bitwise OR
 * and tested with AND. FLAG_NONE means no flag is set.
 */
package com.didi.aoe.bankocr;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public class BankOcrConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger("BankOcr");

    public static final int FLAG_NONE = 0;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;

}
