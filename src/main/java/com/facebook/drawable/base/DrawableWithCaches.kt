package com.facebook.drawable.base

/** A way to drop all caches. */
interface DrawableWithCaches {
  /**
   * Implementations drop every cache they hold when this is called.
   */
  fun dropCaches()
}
