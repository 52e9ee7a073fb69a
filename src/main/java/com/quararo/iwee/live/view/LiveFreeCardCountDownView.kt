/*
 * Inflates a fixed countdown layout into itself at construction. Both constructors route through
 * init, so the view holds no other state or behaviour.
 */
package com.quararo.iwee.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import livebinding.FreeCardCountDownBinding

class LiveFreeCardCountDownView : ConstraintLayout{
    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init(context)
    }

    private var mBinding : FreeCardCountDownBinding? = null


    private fun init(context: Context) {
        // attachToRoot is true, so the inflated children become direct children of this
        // ConstraintLayout.
        mBinding = FreeCardCountDownBinding.inflate(LayoutInflater.from(context), this , true)
    }
}
