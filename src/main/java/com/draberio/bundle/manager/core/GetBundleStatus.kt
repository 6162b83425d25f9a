package com.draberio.bundle.manager.core

/**
 * Status codes of a bundle request.
 */
enum class GetBundleStatus(val value: Int) {
    /**
     * Compare the value, not the ordinal.
     */
    Success(0),
    MetaFailed(1),
    PartDownloadFailed(2)
}
