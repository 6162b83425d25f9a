/*
 * Adapts a (View) -> Unit lambda into a View.OnClickListener forwarding clicks.
 */
package com.sdk.address.report

import android.view.View

private class FunctionClickListener(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
