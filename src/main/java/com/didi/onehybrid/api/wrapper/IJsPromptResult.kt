package com.didi.onehybrid.api.wrapper

/**
 * The answer to a page's JS prompt.
 */
interface IJsPromptResult {
    /**
     * Passes result back as the prompt's value; null is allowed.
     */
    fun confirm(result: String?)
    fun getOriginEntity(): Any?
}
