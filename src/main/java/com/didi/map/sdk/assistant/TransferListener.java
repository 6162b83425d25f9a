package com.didi.map.sdk.assistant;

/**
 * Progress reports bytesTransferred out of totalBytes; a transfer ends with either onError or
 * onSuccess.
 */
public interface TransferListener {
	/**
	 * 更新传输进度
	 *
	 * @param bytesTransferred 已传输字节数
	 * @param totalBytes 总字节数
	 */
	void onProgress(long bytesTransferred, long totalBytes);

	/**
	 * 传输错误回调
	 *
	 * @param e 错误原因
	 * @param stateCode 传输状态码
	 */
	void onError(Exception e, int stateCode);

	/**
	 * 传输成功回调
	 *
	 * @param key 唯一标识符
	 * @param url URL
	 */
	void onSuccess(String key, String url);
}
