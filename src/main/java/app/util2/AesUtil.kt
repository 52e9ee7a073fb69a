package app.util2

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Member numbers and message texts travel AES-encrypted (AES/ECB/PKCS5, URL-safe Base64 without
 * padding), each kind of value under its own key. A member number that is already plain digits is
 * read as it is.
 */
object AesUtil {
    enum class CryptoKeyType(val key: String) {
        MEMBER("zaldanor-member!")
    }

    /** The same key types, under the name some callers use. */
    object KeyType {
        val MEMBER = CryptoKeyType.MEMBER
    }

    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    private fun cipher(mode: Int, type: CryptoKeyType): Cipher =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
            init(mode, SecretKeySpec(type.key.toByteArray(Charsets.UTF_8), "AES"))
        }

    @JvmStatic
    fun encrypt(text: String?, type: CryptoKeyType): String? {
        if (text == null) return null
        return try {
            Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, type).doFinal(text.toByteArray(Charsets.UTF_8)), FLAGS)
        } catch (e: Exception) {
            null
        }
    }

    /** A text that is there always encrypts; the callers that pass one take a String back. */
    @JvmName("encryptText")
    fun encrypt(text: String, type: CryptoKeyType): String = encrypt(text as String?, type).orEmpty()

    /** The plain text, or null when [text] is not a value encrypted under [type]. */
    @JvmStatic
    fun decrypt(text: String?, type: CryptoKeyType): String? {
        if (text.isNullOrEmpty()) return null
        return try {
            String(cipher(Cipher.DECRYPT_MODE, type).doFinal(Base64.decode(text, FLAGS)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    fun encryptAes(text: String?, type: CryptoKeyType): String? = encrypt(text, type)

    /** A member number from its encrypted form (or from plain digits); 0 when it is neither. */
    @JvmStatic
    fun decryptAesToInt(text: String?, type: CryptoKeyType): Int {
        if (text.isNullOrEmpty()) return 0
        val plain = if (text.all { it.isDigit() }) text else decrypt(text, type)
        return plain?.trim()?.toIntOrNull() ?: 0
    }

    fun decryptId(text: String?, type: CryptoKeyType): Int = decryptAesToInt(text, type)
    fun decodeId(text: String?, type: CryptoKeyType): Int = decryptAesToInt(text, type)
    fun getIdFromKey(text: String?, type: CryptoKeyType): Int = decryptAesToInt(text, type)
    fun createKey(text: String?, type: CryptoKeyType): Int = decryptAesToInt(text, type)
    fun encode(text: String?, type: CryptoKeyType): Int = decryptAesToInt(text, type)

    /** The encrypted form of member number [id]. */
    fun encryptId(id: Any?, type: CryptoKeyType): String? = id?.let { encrypt(it.toString(), type) }
    fun encodeId(id: Any?, type: CryptoKeyType): String? = encryptId(id, type)
}
