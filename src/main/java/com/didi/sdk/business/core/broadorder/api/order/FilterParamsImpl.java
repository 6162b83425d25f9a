/*
 * Mutable FilterParams in which each setter stores its value on this object and returns it for
 * chaining. Status, business id and order type are Integers left null until set, while count is a
 * primitive int, so getCount never returns null. reset restores mode TYPE_TWO, count 0 and null
 * for the rest; create applies it to a new instance.
 */
package com.didi.sdk.business.core.broadorder.api.order;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The private constructor forces use of create() or copyOf(), so every new instance has gone
 * through reset() or holds a copy of every value.
 */
public class FilterParamsImpl implements FilterParams {

    private FilterParamsImpl() {
    }

    /**
     * SOURCE retention keeps the annotation out of class files, while its int constants stay
     * usable as ordinary compile-time values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterType {
        int TYPE_ZERO = 0;
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
        int TYPE_FIVE = 5;
        int TYPE_SIX = 6;
        int TYPE_SEVEN = 7;
        int TYPE_EIGHT = 8;
        int TYPE_NINE = 9;
    }

    public static FilterParams create() {
        return new FilterParamsImpl().reset();
    }

    // Returns a new instance with the given params' values; later changes to either do not reach the other
    public static FilterParams copyOf(FilterParams params) {
        FilterParamsImpl copy = new FilterParamsImpl();
        copy.mode = params.getMode();
        copy.status = params.getStatus();
        copy.businessId = params.getBusinessId();
        copy.orderType = params.getOrderType();
        // getCount is declared as Integer and count is int, so a source whose getCount returns
        // null would throw NullPointerException on unboxing.
        copy.count = params.getCount();
        return copy;
    }

    /**
     * The initializer gives TYPE_THREE, but both factories overwrite it: create through reset sets
     * TYPE_TWO, and copyOf takes the source's mode.
     */
    public Integer mode = FilterType.TYPE_THREE;
    /**
     * Null means unset; reset puts null back and the getter returns it as is.
     */
    public Integer status;
    public Integer businessId;
    public Integer orderType;
    public int count = 0;

    @Override
    public Integer getMode() {
        return mode;
    }

    @Override
    public FilterParams setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public Integer getOrderType() {
        return orderType;
    }

    @Override
    public FilterParams setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    @Override
    public Integer getBusinessId() {
        return businessId;
    }

    @Override
    public FilterParams setBusinessId(int businessId) {
        this.businessId = businessId;
        return this;
    }

    @Override
    public Integer getStatus() {
        return status;
    }

    @Override
    public FilterParams setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public FilterParams setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public FilterParams reset() {
        mode = FilterType.TYPE_TWO;
        status = null;
        businessId = null;
        orderType = null;
        count = 0;
        return this;
    }
}
