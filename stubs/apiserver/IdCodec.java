package apiserver;

import app.util2.AesUtil;

/**
 * Part of the API server stand-in (see ApiServer): the encodings the protocol needs, through the app's
 * own app.util2.AesUtil (key type MEMBER). A member's id goes out encrypted (its member_id is the plain number), conversation ids
 * are the encrypted "small_big" pair (as AppUtils.makeSortedPairKey builds them), and message content
 * is encrypted with the "_agju" marker that app.message2.ContentCipher strips.
 */
final class IdCodec {
    private IdCodec() {}

    static String encrypt(String plain) {
        return AesUtil.encrypt(plain, AesUtil.CryptoKeyType.MEMBER);
    }

    /** The plain text, or null when the text is not encrypted under the member key. */
    static String decrypt(String cipher) {
        return AesUtil.decrypt(cipher, AesUtil.CryptoKeyType.MEMBER);
    }

    static String encodeId(long id) {
        return encrypt(String.valueOf(id));
    }

    /** A member number from its encrypted form, or from a plain number; 0 when neither. */
    static long decodeId(String text) {
        if (text == null || text.isEmpty()) return 0;
        String plain = text.matches("\\d+") ? text : decrypt(text);
        try {
            return plain == null ? 0 : Long.parseLong(plain.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String pairKey(long a, long b) {
        return encrypt(Math.min(a, b) + "_" + Math.max(a, b));
    }

    /** Message content as members receive it: encrypted with the marker, unless it already is. */
    static String sealContent(String text) {
        if (text == null || text.endsWith("_agju")) return text;
        return encrypt(text) + "_agju";
    }
}
