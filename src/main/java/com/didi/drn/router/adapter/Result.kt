package com.didi.drn.router.adapter

/**
 * The outcome of a DRN route: whether a page was opened, and why not.
 */
class Result(val success: Boolean, val message: String? = null)
