/*
 * Reorders a flat gift list in pages of eight, emitting each page's slice offsets in the order 0,
 * 4, 1, 5, 2, 6, 3, 7, so items alternate between the page's first four and last four. Slots past
 * the end of the list are filled with an empty Gift(), so a full result is always a multiple of
 * eight long.
 */
package app.gift.util

import logging.Logger2
import com.core.common.bean.gift.Gift
import java.util.LinkedList

public object GiftUtils {

    private const val GIFT_COUNT_PER_PAGE = 8

    /**
     * 装配礼物页
     * 每页8个，超出列表的位置补空礼物，列表中为null的礼物跳过
     */
    public fun arrangeGiftPages(gifts: List<Gift?>?) : LinkedList<Gift> {

        val arrangeGifts = LinkedList<Gift>()

        // 礼物为空，则返回空队列
        if (gifts.isNullOrEmpty()) {
            return arrangeGifts
        }

        // Ceiling of size / 8: 8 gifts give 1 page, 9 give 2.
        val pageCount = if (gifts.size % GIFT_COUNT_PER_PAGE == 0) gifts.size / GIFT_COUNT_PER_PAGE else gifts.size / GIFT_COUNT_PER_PAGE + 1
        Logger2.log("Utils", "sortGiftList :: pageCount = $pageCount")
        // For 10 gifts, page 1 emits gift 8, an empty Gift(), gift 9, then five more empty ones,
        // for 16 items in all.
        for (page in 0 until pageCount) {
            // 1
            val one = page * GIFT_COUNT_PER_PAGE
            if (one < gifts.size) {
                // A null entry adds nothing, so that page comes out shorter than eight and every
                // later item shifts left by one.
                gifts[one]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }
            // 2
            val two = page * GIFT_COUNT_PER_PAGE + 4
            if (two < gifts.size) {
                gifts[two]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }

            // 3
            val three =  page * GIFT_COUNT_PER_PAGE + 1
            if (three < gifts.size) {
                gifts[three]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }

            // 4
            val four =  page * GIFT_COUNT_PER_PAGE + 5
            if (four < gifts.size) {
                gifts[four]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }

            // 5
            val five =  page * GIFT_COUNT_PER_PAGE + 2
            if (five < gifts.size) {
                gifts[five]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }

            // 6
            val six =  page * GIFT_COUNT_PER_PAGE + 6
            if (six < gifts.size) {
                gifts[six]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }

            // 7
            val seven =  page * GIFT_COUNT_PER_PAGE + 3
            if (seven < gifts.size) {
                gifts[seven]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }

            // 8
            val eight =  page * GIFT_COUNT_PER_PAGE + 7
            if (eight < gifts.size) {
                gifts[eight]?.let { arrangeGifts.add(it) }
            } else {
                arrangeGifts.add(Gift())
            }
        }
        return arrangeGifts
    }

}
