/*
 * Builder-style wrapper: each withFlag call ORs a bit into its single OrderType and returns
 * itself, so calls can chain.
 */
package com.didichuxing.map.maprouter.sdk.base.navtype;

/**
 * 持有订单类型，支持链式添加标志
 */
public class OrderTypeHolder {
    private OrderType orderType = new OrderType();

    public OrderType getOrderType() {
        return orderType;
    }

    public OrderTypeHolder withFlag(@OrderType.Marker int flag) {
        orderType.addFlag(flag);
        return this;
    }

}
