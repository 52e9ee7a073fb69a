/*
 * Turns a placeholder substring into an inline image inside a SpannableStringBuilder, using either
 * a drawable resource or a Bitmap, or builds a one-character builder that holds only an icon.
 * Sizes are given in dp and converted with dpToPx before being set as the drawable bounds.
 */
package app.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import app.util2.dpToPx
import app.span.CenteredImageSpan as BitmapImageSpan

object ImageSpanHelper {
    /**
     * 给字符串设置图标，会直接修改 ssb 的内容
     *
     * @param context     上下文
     * @param ssb         SpannableStringBuilder实例
     * @param text        需要处理的文本内容
     * @param convertType 需要转换为图标的文本占位符
     * @param resId       图标资源ID
     * @param picWith     图标宽度（dp转px）
     * @param picHeight   图标高度（dp转px）
     */
    fun setDrawableSpan(
        context: Context,
        ssb: SpannableStringBuilder,
        text: String,
        convertType: String,
        resId: Int,
        picWith: Int,
        picHeight: Int
    ) {
        // Only the first occurrence is replaced. Its offset is taken from text but applied to ssb,
        // so ssb must hold text at the same offsets. Example: text "Lv [i] max" with convertType
        // "[i]" spans offsets 3 to 6.
        if (text.contains(convertType)) {
            val index = text.indexOf(convertType)
            val drawable = ContextCompat.getDrawable(context, resId)
            // A drawable that cannot be loaded leaves ssb untouched.
            drawable?.let {
                it.setBounds(0, 0, picWith.dpToPx(), picHeight.dpToPx())
                val imageSpan = BitmapImageSpan(it)
                ssb.setSpan(
                    imageSpan,
                    index,
                    index + convertType.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * 使用Bitmap设置图片span
     */
    fun setBitmapSpan(
        context: Context,
        ssb: SpannableStringBuilder,
        text: String,
        convertType: String,
        image: Bitmap,
        picWith: Int,
        picHeight: Int
    ) {
        // Follows the same placement rules as setDrawableSpan; the bitmap is always present, so a
        // span is set whenever the placeholder is found.
        if (text.contains(convertType)) {
            val index = text.indexOf(convertType)
            val drawable = BitmapDrawable(context.resources, image)
            drawable.setBounds(0, 0, picWith.dpToPx(), picHeight.dpToPx())

            val iconSpan = BitmapImageSpan(drawable)
            ssb.setSpan(
                iconSpan,
                index,
                index + convertType.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 创建一个显示图标的 SpannableStringBuilder
     *
     * @param context    上下文
     * @param resId      图标的资源ID
     * @param picWith    图标宽度（dp）
     * @param picHeight  图标高度（dp）
     * @return 图标 + 占位空格的 SpannableStringBuilder
     */
    fun createIconSpannable(
        context: Context,
        resId: Int,
        picWith: Int,
        picHeight: Int
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val drawable = ContextCompat.getDrawable(context, resId)
        // If the drawable cannot be loaded, the builder is returned empty rather than holding a
        // bare space.
        drawable?.let {
            it.setBounds(0, 0, picWith.dpToPx(), picHeight.dpToPx())
            val span = BitmapImageSpan(it)
            // The space is the one character the image stands in for, so the span covers offsets 0
            // to 1.
            spannable.append(" ")
            spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
