/*
 * Holds an order's status code and business id, and answers state questions by comparing the
 * status with fixed codes. The interface setters delegate to withStatus and withBusinessId, which
 * edit this same object and return it, so chained calls change one instance; copyFrom is the way
 * to get a separate one.
 */
package com.didi.sdk.business.core.broadorder.api.order;

public class FilterOrder implements FilterOrderState {
    public int mStatus;
    public int mBusinessId = 0;

    @Override
    public FilterOrderState setStatus(int status) {
        // Returns this object, not a copy, so every holder of the reference sees the new status.
        return withStatus(status);
    }

    @Override
    public FilterOrderState setBusinessId(int businessId) {
        return withBusinessId(businessId);
    }

    private FilterOrder() {}

    private FilterOrder(int status, int bid) {
        this.mStatus = status;
        this.mBusinessId = bid;
    }

    /**
     * Builds a new instance from the two getters, so later edits to either do not reach the other;
     * a null order throws NullPointerException.
     */
    public static FilterOrderState copyFrom(FilterOrder order) {
        return new FilterOrder(order.getStatus(), order.getBusinessId());
    }

    @Override
    public int getStatus() {
        return mStatus;
    }

    public FilterOrder withStatus(int status) {
        this.mStatus = status;
        return this;
    }

    @Override
    public int getBusinessId() {
        return mBusinessId;
    }

    public FilterOrder withBusinessId(int businessId) {
        this.mBusinessId = businessId;
        return this;
    }

    @Override
    public boolean isAccepted() {
        // Each predicate compares with a different code, so at most one is true; a status of 0
        // makes all four false.
        return mStatus == 2011;
    }

    @Override
    public boolean isActive() {
        return mStatus == 1;
    }

    @Override
    public boolean isPending() {
        return mStatus == 2;
    }

    @Override
    public boolean isFinished() {
        return mStatus == 4;
    }

    @Override
    public String toString() {
        return "FilterOrder{" +
                "mStatus=" + mStatus +
                ", mBusinessId=" + mBusinessId +
                '}';
    }
}
