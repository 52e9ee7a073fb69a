// Stand-in for the native security library's RSA cipher (libncipher), which is not rebuilt here.
// It holds no key and encodes nothing.
package com.norbemex.rs.codec

class RSACipher(val key: Int, val padding: Int) {
    companion object {
        const val KEY_PUB = 1
        const val RSA_PKCS1_PADDING = 1
    }
}
