/*
 * A ConstraintLayout that inflates party_live_main_bg_view into itself and lets callers set its
 * background from a drawable resource.
 */
package com.zaldanor.evbero.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.evbero.R
import app.evbero.binding.ConstraintRootBinding

class LiveRoomBgView : ConstraintLayout {
    private var binding: ConstraintRootBinding? = null

    /**
     * With no primary constructor, this block runs after the super call in each secondary
     * constructor, so context is ready before inflating.
     */
    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.party_live_main_bg_view, this)
        binding = ConstraintRootBinding.bind(inflate)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setBg(@DrawableRes param:Int?) {
        // A null resource leaves the current background unchanged.
        if (param == null) {
            return
        }
        binding?.root?.setBackgroundResource(param)
    }



}
