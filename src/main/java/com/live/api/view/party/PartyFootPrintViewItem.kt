/*
 * Single avatar cell used as one child of the footprint flipper; the owner creates it, calls
 * initView with one PartyFootPrint and adds it.
 */
package com.live.api.view.party

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.norvitra.bean.PartyFootPrint
import com.live.api.R
import app.live.binding.AvatarBinding
import app.imageload.ImageLoader

class PartyFootPrintViewItem : ConstraintLayout {
    var binding: AvatarBinding? = AvatarBinding.bind(View.inflate(context, R.layout.party_live_foot_print_item, this))

    constructor(context: Context) : super(context)

    fun initView(footPrint: PartyFootPrint?) {
        footPrint?.also {
            // A null footPrint skips loading; otherwise the avatar from member_info goes to
            // ImageLoader, with the default circle drawable as the third argument.
            ImageLoader.load(binding?.avatarView, it.member_info?.avatar, R.drawable.uikit_img_avatar_default_circle)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
