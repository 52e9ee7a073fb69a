/*
 * Renders a template in which each "{}" is replaced, in order, by one Href name, and makes every
 * inserted name a clickable span that passes its Href to the listener. setTemplate posts to the UI
 * thread, and reCompile then substitutes on a single-thread executor and posts the finished span
 * back as the text. The executor is shut down on detach and recreated on attach.
 */
package com.core.uikit.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.core.uikit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import refreshui.LogProvider
import threading.ThreadUtils
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 内容文本显示的TextView
 */
class UiKitHrefTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    val TAG: String = UiKitHrefTextView::class.java.simpleName

    /**
     * range is filled in by reCompile: first is the name's offset in the rendered text and last is
     * one past its end, used as the span end.
     */
    data class Href(val name: String, val link: String, var range: IntRange = IntRange(0, 0)) : Serializable

    private val placeholder = "{}"
    private val mHrefSet = mutableSetOf<Href>()

    private var mHrefClickListener: ((Href) -> Unit)? = null

    private var mTemplate: String = placeholder

    /**
     * One worker thread runs every reCompile in submission order, so successive setTemplate calls
     * render in the order they were made.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A shut-down executor cannot be restarted, so a new one replaces the executor that
        // onDetachedFromWindow shut down.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor()
        }
    }

    override fun onDetachedFromWindow() {
        executor.shutdown()
        super.onDetachedFromWindow()
    }

    private val linkStyle: Int

    // 下划线
    private var showUnderLine: Boolean? = null

    init {
        isClickable = true
        isFocusable = true

        val styled = context.obtainStyledAttributes(attrs, R.styleable.UiKitHrefTextView)
        linkStyle = styled.getResourceId(R.styleable.UiKitHrefTextView_uikit_linkStyle, R.style.uikit_href_view_link_style)
        // Defaults to false, so links are drawn without an underline unless the attribute sets it.
        showUnderLine = styled.getBoolean(R.styleable.UiKitHrefTextView_uikit_linkStyle_underline, false)
        styled.recycle()
    }

    fun setOnHrefClickListener(listener: (Href) -> Unit) {
        mHrefClickListener = listener
    }

    fun setTemplate(template: String, vararg href: Href) {
        post {
            mTemplate = template
            try {
                reCompile(href.asList())
            } catch (e: Exception) {
                e.message
            }
        }
    }

    private fun createClickSpan(p: Href): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mHrefClickListener?.invoke(p)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Replaces the underline flag set by the default link paint, so only a true attribute
            // shows one.
            ds.isUnderlineText = showUnderLine == true
        }
    }

    /**
     * Overwrites the range of the caller's Href objects. Equal Href values collapse in the set and
     * fill only one placeholder.
     */
    private fun reCompile(list: Collection<Href>) {
        executor.execute {
            mHrefSet.clear()
            mHrefSet.addAll(list)
            var template = mTemplate
            mHrefSet.forEach { term ->
                val index = template.indexOf(string = placeholder)
                // Example: "Read {} and {}" with "Terms" then "Privacy" gives 5..10, then in "Read
                // Terms and {}" gives 15..22, each covering its name.
                val range = index..index + term.name.length
                synchronized(mHrefSet) {
                    term.range = range
                }
                // With no placeholder left, index is -1, so the range starts at -1 and the span
                // loop skips it.
                if (index >= 0) {
                    template = template.replaceFirst(oldValue = placeholder, newValue = term.name)
                    LogProvider.logger.v(TAG, "reCompile :: template = $template, index = [${range.first}, ${range.last}], term = $term")
                }
            }
            val span = SpannableStringBuilder(template)
            mHrefSet.forEach { term ->
                if (term.range.first >= 0) {
                    span.setSpan(createClickSpan(term), term.range.first, term.range.last, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            ThreadUtils.runOnUiThread {
                LogProvider.logger.i(TAG, "reCompile :: span = $span")
                text = span
                // LinkMovementMethod routes touches on the text to the ClickableSpans.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
