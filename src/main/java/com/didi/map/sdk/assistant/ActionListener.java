/*
 * Callbacks for the lifecycle events of an assistant action, plus a change in its enabled flag.
 */
package com.didi.map.sdk.assistant;

public interface ActionListener {
	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onReset();

	void onFinish();

	void onCancel();

	void onError();

	void onEnabledChanged(boolean enabled);
}
