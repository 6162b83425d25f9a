package com.didi.sdk.business.api

import android.app.Dialog
import android.app.ProgressDialog

/**
 * The app's one loading indicator: a progress dialog over the top activity.
 */
class LoadingHelper private constructor() {
    private var dialog: Dialog? = null

    fun showLoading() {
        val activity = AppContextProvider.getInstance().topActivity ?: return
        dismiss()
        dialog = ProgressDialog.show(activity, null, null, true)
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        @JvmField
        val instance = LoadingHelper()
    }
}
