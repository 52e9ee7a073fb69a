/*
 * Shows a strip of friends' avatars for a party scene. initView sends an exposure analytics event
 * and asks NorviTraRepository.loadFriendLiving for the scene's list. The callback then either
 * hides the whole view or fills the binding's viewFlipper with one PartyFootPrintViewItem per
 * non-null friend. initView also installs a click handler that routes to the footprint dialog with
 * the scene and the current mTitle and mName, which setNameTitle can replace later.
 */
package com.live.api.view.party

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsService
import app.common.util.getAppContext
import com.core.common.listeners.NoDoubleClickListener
import com.core.common.norvitra.bean.PartyFootPrint
import com.core.common.norvitra.bean.PartyFootPrintList
import com.live.api.R
import app.live.binding.LiveVoiceBinding
import norvitra.api.NorviTraRepository
import router.Router
import service.ServiceLocator
import track.TrackEvent

class PartyFootPrintView : ConstraintLayout {
    /**
     * Inflates party_live_foot_print into this layout at construction, so every constructor has
     * the same children before initView runs.
     */
    var binding: LiveVoiceBinding? = LiveVoiceBinding.bind(View.inflate(context, R.layout.party_live_foot_print, this))
    private var isFlipping = false

    /**
     * The click handler reads this when the view is clicked, not when initView ran, so
     * setNameTitle changes what the dialog and the click event receive.
     */
    private var mTitle: String? = null
    private var mName: String? = null

    companion object {
        const val TAG = "PartyFootPrintView"
    }

    constructor(context: Context) : super(context)



    fun initView(scene: String, title: String, cnName: String) {
        mTitle = title
        mName = cnName
        //埋点-显示
        ServiceLocator.getService(AnalyticsService::class.java)?.track(
            TrackEvent("app_element_expose").put("\$title", mTitle).put("title_cn", mName)
                .put("\$element_content", "friend_footage_list")
                .put("element_content_cn", "好友脚印列表")
        )

        // Runs with the repository result; a failure, a null list or zero friends all end in GONE,
        // so the strip takes no space.
        val loadCallback = { isSuccess: Boolean, footPrintList: PartyFootPrintList? ->
            if (isSuccess) {
                val total = footPrintList?.friends?.size ?: 0
                if (total > 0) {
                    visibility = View.VISIBLE
                    binding?.run {
                        // The count text uses total_num, not the list size: with 3 friends
                        // returned and total_num 10 the string is formatted with 10, and a null
                        // total_num gives 0.
                        roomNumText.text = getAppContext().getString(R.string.live_friends, (footPrintList?.total_num ?: 0).toString())
                        svgaLiveVoice.setmLoops(-1)
                        svgaLiveVoice.showEffect("svg_live_white.svga")
                        viewFlipper.setFlipInterval(5000)
                        // Clearing first keeps a second initView call from stacking new avatars
                        // after the old ones.
                        viewFlipper.removeAllViews()
                        viewFlipper.startFlipping()
                    }
                    for (i in footPrintList!!.friends!!.indices) {
                        addFlipperView(footPrintList.friends!![i])
                    }
                    // With a single child there is nothing to flip to, so the flipping started
                    // above is stopped.
                    if (footPrintList.friends?.size == 1) {
                        binding?.viewFlipper?.stopFlipping()
                    }
                    isFlipping = true
                } else {
                    isFlipping = false
                    visibility = View.GONE
                }
            } else {
                isFlipping = false
                visibility = View.GONE
            }
        }
        NorviTraRepository.loadFriendLiving(
            scene = scene,
            callback = loadCallback
        )

        setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                Router.build("/party/FootPrintDialog")
                    .addParameter("scene", scene)
                    .addParameter("title", mTitle ?: "")
                    .addParameter("name", mName ?: "")
                    .navigate()

                //埋点-点击
                ServiceLocator.getService(AnalyticsService::class.java)?.track(
                    TrackEvent("AppClickEvent").put("\$title", mTitle).put("title_cn", mName)
                        .put("\$element_content", "friend_footage_list")
                        .put("element_content_cn", "好友脚印列表")
                )
            }
        })
    }

    fun setNameTitle(
        title: String,
        cnName: String
    ) {
        mTitle = title
        mName = cnName

    }


    private fun addFlipperView(footPrint: PartyFootPrint?) {
        footPrint?.also {
            val item = PartyFootPrintViewItem(context)
            item.initView(it)
            binding?.viewFlipper?.addView(item)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
