/*
 * Shows a rotating banner of reward entries from NorviTraRepository.loadRewardBanners, and hides
 * itself when the load fails or returns no items. On success, initView rebuilds the ViewFlipper
 * with one EvbeRoGameBannerViewItem per entry, flipping every 10 seconds. Only the first entry is
 * laid out at once. The others are laid out when the flipper's in-animation starts showing them,
 * through the listener that initView also attaches.
 */
package com.core.common.norvitra

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.R
import com.core.common.norvitra.bean.NorviTraBannerGameDesc
import core.CoreLoggerProvider
import app.common.binding.ViewFlipperBinding
import norvitra.api.NorviTraRepository

class EvbeRoGameBannerView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var isFlipping = false
    /**
     * Inflated into this view at construction, so the flipper exists before initView runs.
     */
    var binding: ViewFlipperBinding? = ViewFlipperBinding.bind(ViewGroup.inflate(context, R.layout.party_live_banner_game, this))

    private fun addFlipperView(desc: NorviTraBannerGameDesc?, i: Int) {
        desc?.let {
            val view = EvbeRoGameBannerViewItem(context)
            view.setData(it)
            if (i == 0) {//默认
                view.initView()
            }
            binding?.viewFlipper?.addView(view)
        }
    }

    fun initView() {
        NorviTraRepository.loadRewardBanners { isOk, data ->
            if (isOk && (data?.items?.size ?: 0) > 0) {
                visibility = VISIBLE
                binding?.viewFlipper?.flipInterval = 10000
                // Clearing the old children first keeps repeated initView calls from stacking
                // duplicate entries.
                binding?.viewFlipper?.removeAllViews()
                binding?.viewFlipper?.stopFlipping()
                // The !! is covered by the size check above: a null item list counts as size 0 and
                // takes the else branch.
                for (i in data?.items?.indices!!)
                    addFlipperView(data.items!![i], i)

                binding?.viewFlipper?.startFlipping()
                isFlipping = true
            } else {
                isFlipping = false
                visibility = GONE
            }
        }
        // The listener lays out each child as it slides in. Repeat shows of a child only reselect
        // its message, because the item's initView runs once.
        binding?.viewFlipper?.inAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                CoreLoggerProvider.getCoreLogger().i(TAG, "onAnimationStart :: current ${binding?.viewFlipper?.currentView}")
                val item = binding?.viewFlipper?.currentView as? EvbeRoGameBannerViewItem
                item?.setBannerView()
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }


    companion object {
        const val TAG = "EvbeRoGameBannerView"
    }

}
