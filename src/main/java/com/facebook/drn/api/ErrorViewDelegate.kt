package com.facebook.drn.api

import android.content.Context
import android.view.View

/** Delegate used to create an error screen. Implementations of this class should create and return their associated Android View for the error screen. */
interface ErrorViewDelegate {
  /**
   * The returned view may invoke onClick; its result type is unconstrained.
   */
  fun createContentView(context: Context, onClick: () -> Any): View
}
