package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.FoundationAnnotations.ServingAnnotations.Service

/**
 * GlideWrapper管理接口
 */
@Service
interface GlideWrapperProvider {

    /**
     * 暂停请求
     */
    fun pauseRequests(builder: GlideWrapperBuilder)

    /**
     * 恢复请求
     */
    fun resumeRequests(builder: GlideWrapperBuilder)

    /**
     * 预加载
     */
    fun <R> preload(builder: RequestWrapperBuilder<R>)

    /**
     * 将图片加载到ImageView
     */
    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)

    /**
     * 将图片加载到TargetWrapper
     */
    fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>)
}
