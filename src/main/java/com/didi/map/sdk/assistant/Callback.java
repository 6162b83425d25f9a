/*
 * Single-method notice that an operation has finished, passed to AssistantView.
 */
package com.didi.map.sdk.assistant;

public interface Callback {
	void onComplete();
}
