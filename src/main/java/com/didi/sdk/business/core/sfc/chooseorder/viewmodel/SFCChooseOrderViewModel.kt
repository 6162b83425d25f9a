package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse

/**
 * The carpool choose-order page's state: loading, the page, the pre-cancel info and the error to show.
 */
class SFCChooseOrderViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Nullable, so a load without data can post null.
     */
    val chooseOrderResult = MutableLiveData<SFCChooseOrderResponse.Data?>()
    val preCancelTravelResult = MutableLiveData<SFCPreCancelTravelResponse.Data?>()
    val errorMessage = MutableLiveData<String?>()

    /**
     * Uses setValue, so call this on the main thread; a null message is posted as is.
     */
    fun showErrorMessage(message: String?) {
        errorMessage.value = message
    }
}
