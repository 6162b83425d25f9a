package com.didi.sdk.foundation.tts;

/**
 * Receives the raw audio stream and its lifecycle; TtsManager implements it to fan each event out
 * to every registered data listener.
 */
public interface TtsPlaybackListener
{
    /**
     * 数据流数据返回
     * @param errorCode 错误码
     * @param pcmData pcm数据
     * @param size 数据大小
     */
    void onAudioData(int errorCode, byte[] pcmData, int size);

    /**
     * 数据流开始
     *
     * @param errorCode 错误码
     */
    void onStart(int errorCode);

    /**
     * 数据流暂停
     *
     * @param errorCode 错误码
     */
    void onPause(int errorCode);

   /**
     * 播放进度条
     * @param progress 播放进度
     */
    void onProgress(int progress);

    /**
     * 数据流错误回调
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);

    /**
     * 数据流结束
     *
     * @param errorCode 错误码
     */
    void onComplete(int errorCode);
}
