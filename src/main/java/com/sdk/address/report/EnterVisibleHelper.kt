/*
 * Tracks whether a view is effectively on screen and reports changes once they have held for 600
 * ms. While the view is attached, layout and window-focus callbacks recompute visibility from its
 * visibility flag, window focus and on-screen rectangle. A change stores the new state and
 * restarts a delayed main-thread message, and delivery of that message calls the listener.
 * Detaching cancels any pending report and removes both view-tree listeners and the attach
 * listener itself.
 */
package com.sdk.address.report

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

class EnterVisibleHelper(private val mTargetView: View) {

    /**
     * Holds a single listener: a later set replaces it, and while none is set, reports are
     * dropped.
     */
    private var mListener: IVisibleChangedListener? = null

    interface IVisibleChangedListener {
        fun onVisibleChanged(visible: Boolean)
    }

    @Suppress("unused")
    fun setOnVisibleChangedListener(listener: IVisibleChangedListener) {
        this.mListener = listener
    }

    /**
     * Last computed visibility; it starts false, so the first visible result schedules a report
     * while an invisible one does nothing.
     */
    private var mVisible = false
    /**
     * Runs on the main looper; other message codes are left unhandled by returning false.
     */
    private var mHandler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == MESSAGE_KEY) {
                if (DEBUG) {
                    Log.i(TAG, "handleMessage() 真正有效的可见性 mVisible== $mVisible")
                }
                // Reads mVisible at delivery, so the report carries the latest state, not the one
                // that scheduled it.
                mListener?.onVisibleChanged(mVisible)
                return true
            }
            return false
        }
    })

    init {
        mTargetView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(view: View) {
                if (DEBUG) {
                    Log.i(TAG, "onViewAttachedToWindow() ")
                }
                mTargetView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
                mTargetView.viewTreeObserver.addOnWindowFocusChangeListener(mWindowFocusChangeListener)
            }

            override fun onViewDetachedFromWindow(view: View) {
                if (DEBUG) {
                    Log.i(TAG, "onViewDetachedFromWindow() ")
                }
                // Cancelling first keeps a queued report from reaching the listener after detach;
                // removing this attach listener means a later re-attach registers nothing.
                mHandler.removeMessages(MESSAGE_KEY)
                mTargetView.removeOnAttachStateChangeListener(this)
                mTargetView.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
                mTargetView.viewTreeObserver.removeOnWindowFocusChangeListener(
                    mWindowFocusChangeListener
                )
            }
        })
    }

    private val mGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (DEBUG) {
                Log.i(TAG, "onGlobalLayout()")
            }
            selfVisibleChanged()
        }
    }

    private val mWindowFocusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (DEBUG) {
                Log.i(TAG, "onWindowFocusChanged() hasFocus== $hasFocus")
            }
            selfVisibleChanged()
        }

    /**
     * Debounces changes: visible at 0 ms schedules a report for 600 ms; invisible at 300 ms
     * cancels it and reschedules for 900 ms, when the listener receives false.
     */
    private fun selfVisibleChanged() {
        val visible = checkRealVisible()
        if (DEBUG) {
            Log.i(TAG, "selfVisibleChanged() visible== $visible  mVisible== $mVisible")
        }
        if (visible == mVisible) {
            return // 可见性状态没变，不做处理
        }
        mVisible = visible
        mHandler.removeMessages(MESSAGE_KEY)
        mHandler.sendEmptyMessageDelayed(MESSAGE_KEY, EFFECTIVE_DURATION)
    }

    /**
     * 可见性：可见
     * 焦点：有
     * 和 根布局 是否有交集：有
     */
    private fun checkRealVisible(): Boolean {
        if (mTargetView.visibility != View.VISIBLE) {
            if (DEBUG) {
                Log.i(TAG, "checkRealVisible() 不可见")
            }
            return false
        }
        if (!mTargetView.hasWindowFocus()) {
            if (DEBUG) {
                Log.i(TAG, "checkRealVisible() 无焦点")
            }
            return false
        }
        val self = Rect()
        val displayFrame = Rect()
        // Returns false when no part of the view is on screen; self receives the visible part in
        // screen coordinates.
        val selfVisible = mTargetView.getGlobalVisibleRect(self)
        // Gets the window's visible display area, which excludes system bars and any soft keyboard
        // covering it.
        mTargetView.getWindowVisibleDisplayFrame(displayFrame)
        if (DEBUG) {
            Log.i(TAG, "checkRealVisible() self==$self  display== $displayFrame")
        }
        // Some of the view must be on screen, and its top must be above the display bottom: with
        // display bottom 1920, a view whose top is 1900 counts as visible, one at 1920 does not.
        return selfVisible && displayFrame.bottom - self.top > 0
    }

    companion object {
        private const val TAG = "EnterVisibleHelper"
        private var DEBUG = false

        private const val MESSAGE_KEY = 1
        private const val EFFECTIVE_DURATION = 600L // 真正有效的可见
    }

}
