package com.didi.safety.onesdk.core;

import com.didi.safety.onesdk.SdkStep;

import org.json.JSONObject;

/**
 * @Description : 算法模型初始化
 */
public interface AlgoInitializer {

    /**
     * 进行模型初始化
     * @param step 当前step
     * @param config 一些参数
     * @param onModelLoaded 模型加载完回调
     */
    void execute(SdkStep step, JSONObject config, Runnable onModelLoaded);
}
