/*
 * Reads an object's field by name through reflection, returning null if the read fails.
 */
package com.didi.sdk.the_one_executors.util

fun getFieldSafe(obj: Any, fieldName: String, isPrivate: Boolean = false): Any? {
    return try {
        // Inherited fields aren't found here, only fields declared on this class.
        val field = obj.javaClass.getDeclaredField(fieldName)
        if (isPrivate) field.isAccessible = true
        field.get(obj)
    } catch (e: Exception) {
        LogUtil.e("getFieldSafe error on $obj $fieldName")
        null
    }
}
