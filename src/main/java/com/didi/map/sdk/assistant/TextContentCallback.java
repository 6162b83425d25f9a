/*
 * Receives the TextContent to use for a reply.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

public interface TextContentCallback {

	/**
	 * 回复所用的文本内容
	 * @param textContent 回复所用的文本内容
	 */
	void onTextContent(TextContent textContent);
}
