/*
 * Checks that buildGiftNumberViews turns a count into a row of image views, a prefix image
 * followed by one image per digit. For 25 with the white set, the views are expected to show the x
 * prefix, then 2, then 5.
 */
package com.core.common.utils

import com.core.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftNumberToImageUtilsTest {

    @Test
    fun aGiftCountBecomesOneImagePerDigitAfterThePrefix() {
        val views = GiftNumberToImageUtils.buildGiftNumberViews(
            25, RuntimeEnvironment.getApplication(), GiftNumberToImageUtils.NumberImageType.WHITE, 0
        )
        val images = views.map { shadowOf(it.drawable).createdFromResId }
        assertEquals(listOf(R.drawable.gift_icon_numberx, R.drawable.gift_icon_number2, R.drawable.gift_icon_number5), images)
    }
}
