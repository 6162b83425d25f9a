/*
 * Keeps order flags as bits of one int. Bit value 1 is set from the start, addFlag ORs in more
 * bits, and hasFlag is true when any bit of its argument is present. hasBitTwo and hasBitFour test
 * the values 2 and 4.
 */
package com.didichuxing.map.maprouter.sdk.base.navtype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单类型，按位记录标志。
 */
public class OrderType {
    private static final int FLAG_BIT_1 = 0x0001;
    public static final int FLAG_BIT_2 = 2;
    public static final int FLAG_BIT_4 = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    private int flags = FLAG_BIT_1;

    boolean hasFlag(@Marker int flag) {
        // Any overlap counts: since bit 1 is always set, hasFlag(3) is true even without bit 2.
        return (flag & this.flags) != 0;
    }

    void addFlag(@Marker int flag) {
        this.flags |= flag;
    }

    public boolean hasBitTwo() {
        return hasFlag(FLAG_BIT_2);
    }

    public boolean hasBitFour() {
        return hasFlag(FLAG_BIT_4);
    }

    @Override
    public String toString() {
        return "OrderType{" + flags + '}';
    }

}
