/*
 * Declares a one-method contract that turns an input string into an output string.
 */
package com.sdk.address.address.confirm.search.page.map

interface ITextStrategy {
    fun transform(text: String): String
}
