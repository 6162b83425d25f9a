package com.didi.aoe.biz.common.function;

/**
 * Maps a value of type {@code T} to a value of type {@code P}.
 */
public interface Function<T, P> {
    public P apply(T obj);
}
