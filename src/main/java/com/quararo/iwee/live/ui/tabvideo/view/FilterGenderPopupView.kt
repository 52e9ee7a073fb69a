/*
 * A popup for picking between the "both" and "female" gender filters. It preselects the choice
 * saved under the default cache key "save_gender". Tapping the option that is not selected saves
 * it, posts EventRefreshVideoList and dismisses the popup. When isShowGuide is true, a guide
 * animation plays twice.
 */
package com.quararo.iwee.live.ui.tabvideo.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.binding2.FilterGenderBinding
import com.core.common.event.home.EventRefreshVideoList
import app.util2.dpToPx
import app.event.EventPoster
import app.util2.LocaleUtils
import app.storage.StorageManager2
import java.util.Locale

class FilterGenderPopupView(context: Context, private val isShowGuide: Boolean) : PopupWindow(context) {

    /**
     * Created on first use, which happens in init when contentView is set.
     */
    private val binding: FilterGenderBinding? by lazy {
        FilterGenderBinding.inflate(LayoutInflater.from(context))
    }

    init {
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent background, outside touch and focus together let the popup close on a tap
        // outside it.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        isFocusable = true
        contentView = binding?.root
        initView()
    }

    private fun initView() {
        // In right-to-left layouts, the guide animation is pulled toward the end by a -32.5dp end
        // margin. The margin is applied only if the params are ConstraintLayout params.
        if (LocaleUtils.getDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            val params = binding?.svgaView?.layoutParams as? ConstraintLayout.LayoutParams
            params?.marginEnd = (-32.5).dpToPx()
            binding?.svgaView?.layoutParams = params
        }
        // Any stored value other than "female", a missing one included, preselects "both".
        if (StorageManager2.getDefaultCache().getString("save_gender") == "female") {
            binding?.ivCheckFemale?.isSelected = true
        } else {
            binding?.ivCheckBoth?.isSelected = true
        }

        if (isShowGuide) {
            binding?.svgaView?.apply {
                visibility = View.VISIBLE
                stopEffect()
                setmLoops(2)
                showEffect("liveFilterGenderGuide.svga")
            }
        }
        binding?.ivCheckBoth?.setOnClickListener {
            // Tapping the option that is already selected does nothing, so nothing is saved and no
            // refresh is posted.
            if (binding?.ivCheckBoth?.isSelected != true) {
                binding?.ivCheckBoth?.isSelected = true
                binding?.ivCheckFemale?.isSelected = false
                checked("both")
            }
        }
        binding?.ivCheckFemale?.setOnClickListener {
            if (binding?.ivCheckFemale?.isSelected != true) {
                binding?.ivCheckBoth?.isSelected = false
                binding?.ivCheckFemale?.isSelected = true
                checked("female")
            }
        }
    }

    /**
     * The choice is saved before the event is posted, so listeners that read the cache while
     * handling the event see the new value.
     */
    private fun checked(gender: String) {
        StorageManager2.getDefaultCache().putString("save_gender", gender)
        EventPoster.post(EventRefreshVideoList())
        dismiss()
    }
}
