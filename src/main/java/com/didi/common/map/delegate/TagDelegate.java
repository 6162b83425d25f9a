/*
 * Contract for a tag map element. It extends MapElement with setters for a TagData payload and a
 * long timestamp, both throwing MapNotExistApiException.
 */
package com.didi.common.map.delegate;

import com.didi.common.map.model.TagData;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface TagDelegate extends MapElement {

    /**
     * 设置tag数据
     *
     * @param data 数据
     */
    void setData(TagData data) throws MapNotExistApiException;

    /**
     * 刷新Tag时间戳
     *
     * @param timestamp 时间戳
     */
    void setTimestamp(long timestamp) throws MapNotExistApiException;

}
