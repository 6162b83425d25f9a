/*
 * Contract for the assistant's on-screen figure: its mode, bubble text, alpha, visibility and
 * interactivity.
 */
package com.didi.map.sdk.assistant;

public interface AssistantView {
	/**
	 * 设置小滴状态
	 */
	void setMode(int mode);

	/**
	 * 显示小滴气泡文字
	 */
	void say(String text);

	/**
	 * 展示标题与文本
	 *
	 * @param title 标题
	 * @param text  展示文本
	 */
	void sayWithTitle(String title, String text);

	void setAlpha(float alpha);

	void setVisible(boolean visible);

	boolean isShowing();

	void setInteractive(boolean interactive);


	/**
	 * Variant of setInteractive that also takes a Callback to notify through onComplete.
	 */
	void setInteractiveAndNotify(boolean interactive, Callback callback);

	void hide();

	void clear();
}
