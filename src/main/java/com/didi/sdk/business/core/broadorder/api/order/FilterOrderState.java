/*
 * Contract for an order's status and business id, whose setters return the state for chaining.
 */
package com.didi.sdk.business.core.broadorder.api.order;

public interface FilterOrderState {
    int getStatus();

    int getBusinessId();

    boolean isAccepted();

    boolean isActive();

    boolean isPending();

    boolean isFinished();

    FilterOrderState setStatus(int status);

    FilterOrderState setBusinessId(int businessId);
}
