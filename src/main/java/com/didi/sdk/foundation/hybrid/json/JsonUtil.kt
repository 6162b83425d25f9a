package com.didi.sdk.foundation.hybrid.json

import kotlin.jvm.JvmStatic
import org.json.JSONObject

class JsonUtil {

    companion object {

        @JvmStatic
        fun toJsonString(json: JSONObject?): String? {
            return json?.toString()
        }

        // Returns a copy of src with the extra entry added, or null if building it fails.
        @JvmStatic
        fun copyFrom(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            return try {
                val result = JSONObject()
                src?.keys()?.iterator()?.forEach {
                    // Nested objects and arrays are shared with src, not duplicated.
                    result.put(it, src.opt(it))
                }
                // Runs after the copy, so an existing key of the same name is overwritten; a null
                // value removes the key instead.
                result.put(extras.first, extras.second)
                result
            } catch (t: Throwable) {
                null
            }
        }
    }

}
