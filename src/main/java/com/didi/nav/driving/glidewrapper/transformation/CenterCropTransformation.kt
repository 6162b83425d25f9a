package com.didi.nav.driving.glidewrapper.transformation

/**
 * 图片裁剪中心填充
 */
class CenterCropTransformation : BitmapTransformationWrapper(0)
