/*
 * Flags a string as unusable content when it is null, empty, "null" or "[]".
 */
package com.didi.sdk.business.core.home.util

/**
 * Matches are exact, so " " or "NULL" count as legal.
 */
fun String?.contentIllegal(): Boolean = this == null || this.isEmpty() || this == "null" || this == "[]"
