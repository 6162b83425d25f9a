/*
 * Image load callbacks generic over resource type R, one for failure and one for a ready resource,
 * each returning Boolean.
 */
package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

/**
 * 图片加载监听接口
 */
interface RequestWrapperListener<R> {
    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean
}
