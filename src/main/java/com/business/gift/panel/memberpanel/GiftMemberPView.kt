/*
 * Shows one member in a RelativeLayout whose view binding is inflated once, when the view is
 * constructed. setData stores the member and draws it: a circle-cropped avatar with a placeholder
 * drawable, plus the nickname. Click handlers read the stored member only when clicked, so
 * setListener can run before or after setData.
 */
package com.business.gift.panel.memberpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.business.gift.panel.R
import com.core.common.bean.member.Member
import app.imageload.ImageLoader
import app.tracking.GiftTracker
import gift.panel.binding.GiftViewMemberPanelBinding
import giftpanel.MemberPanelView

class GiftMemberPView : RelativeLayout, MemberPanelView {

    private var member: Member? = null
    private var _binding: GiftViewMemberPanelBinding? = null
    /**
     * Throws if used before inflation; every constructor chains to the three-argument one, which
     * inflates.
     */
    private val binding get() = _binding!!

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        _binding = GiftViewMemberPanelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun <T : Member?> setData(data: T?) {
        this.member = data
        initView()
    }

    private fun initView() {
        ImageLoader.loadImage(
            binding.memberAvatar,
            member?.avatar_url,
            R.drawable.gift_icon_avatar_bg,
            circleCrop = true
        )

        // A null member or nickname clears the text rather than leaving the previous value.
        binding.memberName.text = member?.nickname ?: ""
    }

    fun setDesc(desc: String?) {
        binding.memberDesc.text = desc
    }

    fun hidePanelName() {
        binding.memberPanelName.visibility = View.GONE
    }

    override fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun setListener(listener: MemberPanelView.OnMemberClickListener?) {
        binding.memberAvatar.setOnClickListener {
            // The listener may be null, but tracking still fires, with a null member if setData
            // never ran.
            listener?.onMemberClick(member)
            GiftTracker.trackClickMemberAvatar(member)
        }
        binding.memberPanelName.setOnClickListener {
            listener?.onMemberClick(member)
            GiftTracker.trackClickMemberDesc(member)
        }
    }

}
