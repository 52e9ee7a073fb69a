/*
 * Sets text on the message view and the input view and counts the EmojiSpans each leaves, checking
 * that known emoji keys in square brackets become pictures and unknown ones stay text.
 */
package com.core.uikit.emoji.view

import android.text.Spanned
import com.zaldanor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import span.EmojiSpan

@RunWith(RobolectricTestRunner::class)
class EmojiTextViewsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun emojiKeysInMessagesAndInputBecomePictures() {
        val message = UiKitEmojiconGifTextView(activity)
        // "hello " is six characters long, so the span for the first key must start at index 6.
        // "[unknown]" must get no span, which makes the count exactly 1.
        message.text = "hello [你好] and [unknown]"
        val shown = message.text as Spanned
        val spans = shown.getSpans(0, shown.length, EmojiSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(6, shown.getSpanStart(spans[0]))

        val input = UiKitEmojiconGifEditText(activity)
        // Two keys with nothing between them must still be matched separately, giving two spans.
        input.setText("[汗][衰]")
        assertEquals(2, input.text!!.getSpans(0, input.text!!.length, EmojiSpan::class.java).size)
    }
}
