/*
 * Builds an order-independent key for two member numbers by decrypting each one to an integer and
 * joining the smaller value and the larger value.
 */
package app.common.util

import app.util2.AesUtil
import v4.StringUtils

object PairKeyBuilder {
    /**
     * 根据两个成员编号生成唯一键值，确保无论参数顺序如何，返回值都一致
     *
     * @param memberNumber1 第一个成员编号
     * @param memberNumber2 第二个成员编号
     * @return 拼接排序后的唯一键值，只要拼接的两个 memberNumber 相同就能生成相同的 key
     */
    fun buildPairKey(memberNumber1: String?, memberNumber2: String?): String? {
        // If either value is null or empty, the result is null, not a key.
        if (StringUtils.isEmpty(memberNumber1) || StringUtils.isEmpty(memberNumber2)) {
            return null
        }

        val decryptedNumber1 =
            if (!StringUtils.isEmpty(memberNumber1)) AesUtil.decryptAesToInt(memberNumber1, AesUtil.CryptoKeyType.MEMBER) else 0
        val decryptedNumber2 =
            if (!StringUtils.isEmpty(memberNumber2)) AesUtil.decryptAesToInt(memberNumber2, AesUtil.CryptoKeyType.MEMBER) else 0

        // 按大小排序后拼接，确保顺序一致
        return if (decryptedNumber1 > decryptedNumber2)
            "${decryptedNumber2}_${decryptedNumber1}"
        else
            "${decryptedNumber1}_${decryptedNumber2}"
    }
}
