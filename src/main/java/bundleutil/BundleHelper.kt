/*
 * Writes each RouteParam in list order, so a later parameter with the same name overwrites an
 * earlier one. put checks the requested form first, then the value's own type, and falls back to
 * JSON.
 */
package bundleutil

import android.os.Bundle
import android.os.Parcelable
import injectmode.InjectMode
import java.io.Serializable
import nv.RouteParam
import support.JsonSerializer
import support.PrimitiveTypes

/**
 * Puts route parameters into a Bundle the way AndroidInjector reads them back: plain values under
 * their key (numbers and strings also as text under "<key>_origin"), objects as JSON unless the
 * parameter asks for another form.
 */
object BundleHelper {

    fun putAll(bundle: Bundle, params: List<RouteParam>) {
        params.forEach { put(bundle, it) }
    }

    private fun put(bundle: Bundle, param: RouteParam) {
        val key = param.name
        // A null value writes nothing, so the key stays absent.
        val value = param.value ?: return
        when {
            // A requested form applies only when the value has that type. Otherwise the later
            // branches decide, so PARCELABLE on a non-Parcelable object ends up as JSON.
            param.serialize == InjectMode.SERIALIZABLE && value is Serializable -> bundle.putSerializable(key, value)
            param.serialize == InjectMode.PARCELABLE && value is Parcelable -> bundle.putParcelable(key, value)
            param.serialize == InjectMode.PARCELABLE_LIST && value is List<*> ->
                bundle.putParcelableArrayList(key, ArrayList(value.filterIsInstance<Parcelable>()))
            value is Bundle -> bundle.putBundle(key, value)
            value is Boolean -> bundle.putBoolean(key, value)
            value is Char -> bundle.putChar(key, value)
            PrimitiveTypes.isPrimitive(value.javaClass) -> {
                when (value) {
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Byte -> bundle.putByte(key, value)
                    else -> bundle.putString(key, value.toString())
                }
                // For key "id" and value 5, this adds "id_origin" = "5" next to the Int.
                bundle.putString("${key}_origin", value.toString())
            }
            else -> bundle.putString(key, JsonSerializer.toJson(value))
        }
    }
}
