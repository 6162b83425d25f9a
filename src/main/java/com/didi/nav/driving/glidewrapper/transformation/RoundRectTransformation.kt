package com.didi.nav.driving.glidewrapper.transformation

/**
 * 图片转换成圆角矩形
 *
 * @param radius 圆弧半径
 */
class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper(1)
