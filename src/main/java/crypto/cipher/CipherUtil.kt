/*
 * Loads the native cipher library and builds one shared AES cipher when the object is first used,
 * then encrypts strings in CBC mode through that cipher.
 */
package crypto.cipher

import android.text.TextUtils
import com.norbemex.rs.codec.AESCipher
import com.norbemex.rs.codec.RSACipher
import logging.logger

object CipherUtil {
    private val TAG = this::class.java.simpleName

    private val aesCipher: AESCipher

    init {
        System.loadLibrary("ncipher")
        RSACipher(RSACipher.KEY_PUB, RSACipher.RSA_PKCS1_PADDING)
        aesCipher = AESCipher()
    }

    @JvmStatic
    fun fkAesEncrypt(source: String?): String {
        logger.d(TAG, "fkAesEncrypt :: start")
        // Null or empty input returns an empty string without touching the cipher, which is what
        // lets the non-null assertion below hold.
        if (TextUtils.isEmpty(source)) {
            return ""
        }
        val encoded = aesCipher.fkEncode(source!!, AESCipher.MODE_CBC)
        logger.d(TAG, "fkAesEncrypt :: end : encoded = $encoded")
        return encoded
    }
}
