/*
 * Shows the commute screen's info-gathering explanation by inflating a fixed layout into the given
 * parent after the base container's setup.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * 配置当前界面的内容组件
 */
class InfoGatheringExplainContainer(hostActivity : ICommuteItemContract.ICommuteActivity) : BaseCommuteContainer(hostActivity) {

    override fun onCreateView(
        inflate: LayoutInflater,
        parent: LinearLayout,
        addressParam: AddressParam<*, *>
    ) {
        // Runs the base container's setup before this container adds its own views.
        super.onCreateView(inflate, parent, addressParam)
        // Passing parent attaches the inflated views to it directly, so the returned view isn't
        // kept.
        inflate.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }

}
