package com.member.detail

import android.view.View
import com.member.detail.views.MemberSubInfoView

/**
 * Makes the sub info view visible and shows the given text in it.
 */
class SubInfoContentSetter(
    private val subInfoView: MemberSubInfoView
) : (String) -> Unit {
    override fun invoke(s: String) {
        applyContent(s)
    }

    private fun applyContent(s: String) {
        // Shown on every call, even for an empty string, and never hidden here.
        subInfoView.visibility = View.VISIBLE
        subInfoView.setContent(s)
    }
}
