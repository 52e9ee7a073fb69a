/*
 * A two-line title/content row that inflates ItemSubInfoBinding into itself. It seeds both texts
 * from the subtitle and subcontent XML attributes. The public setters log the value and then
 * ignore null or empty input, so existing text stays in place.
 */
package com.member.detail.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.member.R
import member.binding.ItemSubInfoBinding
import member.nav.MemberNavigator

class MemberSubInfoView : LinearLayout {
    companion object {
        const val TAG = "MemberSubInfoView"
    }

    private var binding: ItemSubInfoBinding? = null

    constructor(context: Context): super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        binding = ItemSubInfoBinding.inflate(LayoutInflater.from(context), this, true)

        // The TypedArray is read fully, then recycled. Missing attributes come back as null and
        // are skipped by the setters.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MemberSubInfoView, defStyleAttr, 0)
        val titleValue = ta.getString(R.styleable.MemberSubInfoView_subtitle)
        val contentValue = ta.getString(R.styleable.MemberSubInfoView_subcontent)
        setTitle(titleValue)
        setContent(contentValue)

        ta.recycle()
    }

    fun setTitle(title: String?) {
        MemberNavigator.module.i(TAG, "setTitle :: title = $title")
        // A null or empty title returns early and leaves the current text unchanged. It is still
        // logged above.
        title.takeIf { !TextUtils.isEmpty(it) } ?: return
        binding?.tvTitle?.setText(title)
    }

    fun setContent(content: String?) {
        MemberNavigator.module.i(TAG, "setContent :: content = $content")
        content.takeIf { !TextUtils.isEmpty(it) } ?: return
        binding?.tvContent?.setText(content)
    }

    /**
     * No method in this view makes the content visible again.
     */
    fun setContentGone() {
        binding?.tvContent?.visibility = View.GONE
    }
}
