// Stand-in for the native security library's AES cipher (libncipher), which is not rebuilt here.
// It holds no key: fkEncode only Base64-encodes the text.
package com.norbemex.rs.codec

import android.util.Base64

class AESCipher {
    fun fkEncode(source: String, mode: Int): String =
        Base64.encodeToString(source.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    companion object {
        const val MODE_CBC = 1
    }
}
