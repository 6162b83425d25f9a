package com.didi.sdk.business.core.hotmap.mode

/**
 * The hot-map panel's content.
 */
class KFPanelInfo {
    /** One item of the panel list; what getData() holds depends on the row type. */
    interface IMultiItemType {
        /**
         * Callers cast it by row type; it may be null.
         */
        fun getData(): Any?
    }
}
