/*
 * Wraps one native call from the nativetools library, loaded on the object's first use, that turns
 * bytes into a UTF-8 string.
 */
package com.norbemex.rs.utils

import androidx.annotation.Keep
import java.nio.charset.Charset

@Keep
object Ksu {
    init {
        System.loadLibrary("nativetools")
    }

    @JvmStatic
    fun getStuffs(byteArray: ByteArray): String? {
        val data = nGetStuffs(byteArray)
        // A null result from the native side passes through as null instead of being decoded.
        return if (data != null) String(data, Charset.forName("utf-8")) else null
    }

    private external fun nGetStuffs(pt: ByteArray): ByteArray?
}
