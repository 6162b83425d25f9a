/*
 * Defines plain integer flag constants, which order code reaches through OrderExtras.
 */
package com.peltelin.driver.order_serving;

/**
 * 标识
 *
 * 
 */
public interface OrderFlags {
    int FLAG_1 = 1;

    int FLAG_2 = 2;

    int FLAG_4 = 4;

    int FLAG_1025 = 1025;
}
