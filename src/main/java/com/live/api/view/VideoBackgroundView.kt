/*
 * A RelativeLayout that inflates the video-call background layout through data binding and dresses
 * it in setBackground. Every call applies the same public-video top and bottom images and centre
 * colour, whatever type and room are given. Both images are then sized to the current screen
 * width.
 */
package com.live.api.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.core.common.bean.live.VideoRoom
import com.live.api.R
import com.live.api.databinding.LiveViewVideoBackgroundBinding
import screen.ScreenUtils as ScreenUtils2

/**
 * 视频通话的背景
 */
class VideoBackgroundView : RelativeLayout {
    /**
     * Holds the same view as mBinding.root once init has run.
     */
    private var mView: View? = null

    var mBinding: LiveViewVideoBackgroundBinding? = null

    companion object {
        private const val PUBLIC_VIDEO = 0
        private const val DEFAULT = -1
        private const val PRIVATE_VIDEO = 1
        private const val PRIVATE_AUDIO = 2
        private const val SEVEN_HONEY_LOVE_VIDEO = 3
        private const val SEVEN_ANGEL_VIDEO = 4
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init()
    }

    fun init() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.live_view_video_background,
            this, true
        )
        mView = mBinding?.root
    }

    fun setBackground(type: Int, room: VideoRoom? = null) {
        // Display metrics can report 0 before the view has a proper window context, so the width
        // falls back to ScreenUtils2.
        var width = resources.displayMetrics.widthPixels
        if (width == 0) {
            width = ScreenUtils2.getScreenWidth(context)
        }

        mBinding?.imageTopBg?.setImageResource(R.drawable.live_icon_public_video_top_bg)
        mBinding?.imageBottomBg?.setImageResource(R.drawable.live_icon_public_video_bottom_bg)
        mBinding?.viewCenterBg?.setBackgroundColor(
            ContextCompat.getColor(
                context, R.color.live_color_public_video_bg
            )
        )
        // Keeps a 1080:960 width-to-height ratio. For example, a width of 720 gives 960 * 720 /
        // 1080 = 640. Multiplying before dividing keeps integer precision.
        mBinding?.imageTopBg?.layoutParams?.height = 960 * width / 1080
        mBinding?.imageBottomBg?.layoutParams?.height = 960 * width / 1080
    }


}
