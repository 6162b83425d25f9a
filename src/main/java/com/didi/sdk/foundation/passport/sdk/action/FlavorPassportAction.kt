/*
 * Passes a list of law entries to the login SDK's config API, as a static method callable from
 * Java.
 */
package com.didi.sdk.foundation.passport.sdk.action

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.LoginFacade
import kotlin.jvm.JvmStatic

class FlavorPassportAction {

    companion object {

        @JvmStatic
        fun refreshLawUrls(laws: List<ILoginConfigApi.Law>) {
            LoginFacade.getConfigApi().setLaws(laws)
        }

    }

}
