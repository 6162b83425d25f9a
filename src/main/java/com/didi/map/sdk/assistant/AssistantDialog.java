package com.didi.map.sdk.assistant;

import android.app.Dialog;
import android.content.Context;

/**
 * The assistant's dialog: a plain dialog showing the content view that DialogBuilder sets.
 */
public class AssistantDialog extends Dialog {

    /**
     * No theme is passed, so the context's default dialog theme applies.
     */
    public AssistantDialog(Context context) {
        super(context);
    }
}
