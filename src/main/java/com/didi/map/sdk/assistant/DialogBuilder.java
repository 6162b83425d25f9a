/*
 * Fluent builder that collects an optional content view and dismiss listener, then creates an
 * AssistantDialog and applies whichever of them were set.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogBuilder {

	private View contentView;

	private DialogInterface.OnDismissListener dismissListener;

	public static DialogBuilder create() {
		return new DialogBuilder();
	}

	public DialogBuilder setContentView(View contentView) {
		this.contentView = contentView;
		return this;
	}

	public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
		this.dismissListener = listener;
		return this;
	}

	/**
	 * A new dialog is created on every call, but the same View and listener objects are handed to
	 * each one; fields left unset are skipped.
	 */
	public AssistantDialog build(Context context) {
		AssistantDialog dialog = new AssistantDialog(context);

		if (contentView != null) {
			dialog.setContentView(contentView);
		}

		if (dismissListener != null) {
			dialog.setOnDismissListener(dismissListener);
		}

		return dialog;
	}
}
