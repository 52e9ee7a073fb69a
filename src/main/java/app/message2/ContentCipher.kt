/*
 * Converts message and preview text between plain and AES-encrypted form with the MEMBER key type,
 * using a trailing `_agju` marker to flag encrypted text. The decrypting methods strip the marker
 * and decrypt. On a non-null result they replace the text and set encryption_type to
 * Algorithm.UNKNOW.name; on a null result they leave the bean unchanged. encryptMessage and
 * encryptWithSuffix work the other way, appending the marker only after a non-empty encryption
 * result.
 */
package app.message2

import app.util2.AesUtil
import com.garsavo.database.bean.ConversationBean
import com.garsavo.database.bean.MsgBean
import common.util.Algorithm
import logging.LoggerProvider

object ContentCipher {

    /**
     * decryptMessage reads this only for content without the marker. Such content is decrypted
     * whole when its encryption_type is in this set.
     */
    @JvmField
    var encryptedContentTypes: Set<String> = setOf("A")

    /**
     * Strips the trailing `_agju` marker, then AES-decrypts MEMBER content; on failure keeps the original string.
     */
    fun stripSuffixAndDecrypt(rawContent: String): String {
        if (!rawContent.endsWith("_agju")) return rawContent
        // indexOf finds the first occurrence, so a marker that also appears earlier cuts the text
        // there. For example, "x_agjuy_agju" yields base "x".
        val idx = rawContent.indexOf("_agju")
        val base = rawContent.substring(0, idx)
        return AesUtil.decrypt(base, AesUtil.CryptoKeyType.MEMBER) ?: rawContent
    }

    /**
     * Decrypts the conversation preview if it carries the `_agju` marker.
     */
    fun decryptPreview(data: ConversationBean) {
        val text = data.preview ?: return
        if (!text.endsWith("_agju")) {
            return
        }
        val idx = text.indexOf("_agju")
        val encryptedText = text.substring(0, idx)
        val decryptedText = AesUtil.decrypt(encryptedText, AesUtil.CryptoKeyType.MEMBER)
        // If decryption fails, the marked text stays in preview and encryption_type is not
        // touched.
        if (decryptedText != null) {
            data.preview = (decryptedText)
            data.encryption_type = (Algorithm.UNKNOW.name)
        }
    }

    fun decryptMessage(msgBean: MsgBean) {
        val msgContent = msgBean.content
        if (msgContent == null) {
            return
        }
        if (msgContent.endsWith("_agju")) {
            val idx = msgContent.indexOf("_agju")
            val s = msgContent.substring(0, idx)
            AesUtil.decrypt(s, AesUtil.CryptoKeyType.MEMBER)?.let { result ->
                msgBean.content = (result)
                msgBean.encryption_type = (Algorithm.UNKNOW.name)
            }
        } else {
            // Content that is both unmarked and of an unlisted type is left as is.
            if (encryptedContentTypes.contains(msgBean.encryption_type)) {
                AesUtil
                    .decrypt(msgContent, AesUtil.CryptoKeyType.MEMBER)


                    ?.let { result ->
                        LoggerProvider.logger().i("ConversationFragment", "msg.getText()?.decrypt length = ${result.length}")
                        msgBean.content = (result)
                        msgBean.encryption_type = (Algorithm.UNKNOW.name)
                    }
            }
        }
    }

    /**
     * AES-decrypts MEMBER content; on failure keeps the original string.
     */
    fun decrypt(rawContent: String): String =
        AesUtil.decrypt(rawContent, AesUtil.CryptoKeyType.MEMBER) ?: rawContent


    /** AES-encrypts MEMBER content; if the result is null or empty, keeps the original string. */
    fun decryptOrKeep(rawContent: String): String =
        AesUtil.encrypt(rawContent, AesUtil.CryptoKeyType.MEMBER)
            ?.takeIf { value -> value.isNotEmpty() }
            ?: rawContent

    fun encryptMessage(entry: MsgBean) {
        val text = entry.content
        // The AES tag is set before the null check. So a null content, marked content, or a failed
        // encryption still leaves encryption_type as AES.
        entry.encryption_type = (Algorithm.AES.name)
        if (text == null) {
            return
        }
        // Already marked text is not encrypted a second time.
        if (!text.endsWith("_agju")) {
            val encrypted: String? = AesUtil
                .encrypt(text, AesUtil.CryptoKeyType.MEMBER)
            val encryptedText = encrypted
                ?.takeIf { it.isNotEmpty() }
                ?.let { "$it" + "_agju" }
            // A null or empty encryption result keeps the plain content.
            if (encryptedText != null) {
                entry.content = (encryptedText)
            }
        }
    }

    /** Encrypts text and appends the `_agju` marker (see [encryptMessage]); already marked text is returned as is. */
    fun encryptWithSuffix(text: String): String {
        LoggerProvider.logger().d("contentEncryptWithSuffix", "加密前： $text")
        if (text.endsWith("_agju")) {
            return text
        }
        val encrypted: String? = AesUtil
            .encrypt(text, AesUtil.CryptoKeyType.MEMBER)

        LoggerProvider.logger().d("contentEncryptWithSuffix", "加密后： $encrypted")
        // An empty encryption result falls back to the unmarked original text.
        return encrypted
            ?.takeIf { it.isNotEmpty() }
            ?.let { it + "_agju" } ?: text
    }
}
