/*
 * Checks that PairKeyBuilder turns two member ids encrypted by AesUtil into a single key. The key
 * puts the smaller id first, whichever order the ids come in. It gives null when one of the two
 * ids is empty.
 */
package app.common.util

import app.util2.AesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairKeyBuilderTest {

    @Test
    fun encryptedMemberIdsGiveOneKeyWhateverTheirOrder() {
        val seven = AesUtil.encryptId(7, AesUtil.CryptoKeyType.MEMBER)
        val three = AesUtil.encryptId(3, AesUtil.CryptoKeyType.MEMBER)

        assertEquals("3_7", PairKeyBuilder.buildPairKey(seven, three))
        assertEquals("3_7", PairKeyBuilder.buildPairKey(three, seven))
        assertNull(PairKeyBuilder.buildPairKey(seven, ""))
    }
}
