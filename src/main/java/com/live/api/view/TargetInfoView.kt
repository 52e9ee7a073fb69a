package com.live.api.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.imageload.ImageLoader
import app.live.binding.TargetInfoVideoBaseBinding
import com.core.common.bean.member.LevelIntimacy

/**
 * The other member's card at the top of the call room: avatar, name (the note name the user gave
 * them, else the nickname), flag and country, wealth level and the thumbs-up count.
 */
class TargetInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = TargetInfoVideoBaseBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        avatar: String?, nickname: String?, noteName: String?,
        nation: String?, nationalFlag: String?, wealthLevel: LevelIntimacy?
    ) {
        ImageLoader.loadImage(binding.avatarImage, avatar)
        binding.nicknameText.text = if (noteName.isNullOrEmpty()) nickname else noteName
        binding.nationText.text = (nationalFlag ?: "") + (nation ?: "")
        binding.userLevelImage.visibility = if ((wealthLevel?.level ?: 0) > 0) View.VISIBLE else View.GONE
    }

    fun refreshThumbsUpCount(countNew: Int, countAll: Int) {
        binding.thumbsUpCountText.text = countNew.toString()
    }
}
