/*
 * Renders one live chat message row: the binding is inflated once at construction, then setData
 * fills the avatar, message text, color, optional translation and width limits from a LiveMessage.
 * Each branch sets both visible and gone states, so a reused row keeps no leftover state from an
 * earlier message.
 */
package com.live.api.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.imageload.ImageLoader
import app.live.binding.MsgItemBaseBinding
import app.util2.dpToPx
import com.live.api.data.event.LiveMessage
import screen.ScreenUtils
import v4.StringUtils

class LiveMsgItem : ConstraintLayout {

    var mBinding : MsgItemBaseBinding ?= null

    constructor(context: Context) : super(context){

        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){

        init(context)
    }

    fun init(context: Context){
        // Passing true attaches the inflated layout to this ConstraintLayout, so callers never add
        // it themselves.
        mBinding = MsgItemBaseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(msg : LiveMessage){
        if(StringUtils.isEmpty(msg.avatar)){
            mBinding?.sivAvatar?.visibility = GONE
        }else{
            mBinding?.sivAvatar?.visibility = VISIBLE
            ImageLoader.loadImage(mBinding?.sivAvatar, msg.avatar)
        }
        mBinding?.tvLiveMsg?.text = msg.remoteMsg
        try{
            // A null color falls back to opaque white; a string that parseColor rejects is
            // swallowed and leaves the current text color.
            mBinding?.tvLiveMsg?.setTextColor(Color.parseColor(msg.textColor?:"#FFFFFFFF"))
        }catch (e : Exception){

        }
        if(msg.isTranslation){
            mBinding?.tvLiveMsgTranslation?.visibility = VISIBLE
            mBinding?.vHorizontalLine?.visibility = VISIBLE
            mBinding?.tvLiveMsgTranslation?.text = msg.localMsg
        }else{
            mBinding?.tvLiveMsgTranslation?.visibility = GONE
            mBinding?.vHorizontalLine?.visibility = GONE
        }
        //文字最大宽度
        this.context?.let {
            // For example, a 1080 px screen at density 3 gives 1080 - 555 = 525 px for both text
            // lines.
            val maxWidth = ScreenUtils.getScreenWidth(it) - 185.dpToPx()
            mBinding?.tvLiveMsg?.maxWidth = maxWidth
            mBinding?.tvLiveMsgTranslation?.maxWidth = maxWidth
        }

    }
}
