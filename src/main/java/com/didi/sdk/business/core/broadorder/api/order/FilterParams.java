/*
 * Describes filter criteria (mode, status, business id, order type and count) with setters that
 * return the params for chaining and reset to restore defaults. Getters return Integer, so an
 * implementation can report an unset value as null.
 */
package com.didi.sdk.business.core.broadorder.api.order;

public interface FilterParams {
    int ZERO_CODE = 0;
    int ONE_CODE = 1;
    int CODE_1001 = 1001;
    int CODE_1002 = 1002;
    int CODE_1003 = 1003;
    int CODE_1004 = 1004;
    int ONE_FLAG = 1;
    int TWO_FLAG = 2;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;
    int LEVEL_SIX = 6;

    FilterParams setMode(int mode);

    Integer getMode();

    FilterParams setBusinessId(int businessId);

    Integer getCount();

    FilterParams setCount(int count);

    Integer getStatus();

    FilterParams reset();

    FilterParams setOrderType(int orderType);

    Integer getOrderType();

    FilterParams setStatus(int status);

    Integer getBusinessId();
}
