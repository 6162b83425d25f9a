package com.didi.common.map.delegate;

/**
 * 标志接口
 *
 */
public interface DelegateTag {

}
