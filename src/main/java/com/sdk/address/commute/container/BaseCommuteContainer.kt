package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * Base of the commute page's content containers: each adds its views to the page's layout.
 */
abstract class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) {

    /**
     * Does nothing by default. Subclasses override it to add their views to parent.
     */
    open fun onCreateView(inflate: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
    }
}
