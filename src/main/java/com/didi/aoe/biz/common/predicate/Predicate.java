/*
 * Declares a single boolean test over one value of type T.
 */
package com.didi.aoe.biz.common.predicate;

public interface Predicate<T> {
    public boolean test(T t);
}
