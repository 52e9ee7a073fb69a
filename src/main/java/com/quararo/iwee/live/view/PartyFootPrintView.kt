/*
 * Shows a friend-footprint strip that loads a list for a scene, fills a flipper with one item view
 * per friend and hides itself when there is nothing to show. initView is the entry point and must
 * be called before the view shows anything. It stores the title and name, reports an exposure
 * event, starts the load and installs a click handler that opens the footprint dialog route and
 * reports a click. Each load restarts the header effect. A reload is skipped when it is too soon
 * after the last one.
 */
package com.quararo.iwee.live.view

import livemodule.R

import livebinding.PartyFootPrintViewBinding

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.core.common.listeners.NoDoubleClickListener
import app.common.util.CommonUtils2 as AppContext

import track.TrackEvent

import router.Router

import service.TrackerManager

import tracker.AppSwitches

import repository.PartyLiveRepository

class PartyFootPrintView : ConstraintLayout {
    companion object {
        const val TAG = "PartyFootPrintView"
    }

    /**
     * Inflated into this view at construction, so the child views exist before any constructor
     * body or initView runs.
     */
    var binding: PartyFootPrintViewBinding? = PartyFootPrintViewBinding.bind(inflate(getContext(), R.layout.party_foot_print_view, this))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mTitle: String? = null
    private var mName: String? = null
    private var isFlipping = false
    private var lastUpdateTime = 0L

    /**
     * Every call reports a new exposure event and starts a new load. It also sets a fresh click
     * listener, which replaces the one set by an earlier call.
     */
    fun initView(
        scene: String,
        title: String,
        cnName: String,
        liveModes: Int
    ) {
        mTitle = title
        mName = cnName
        TrackerManager.getService(AppSwitches::class.java)?.track(
            TrackEvent("app_element_expose")
                .put("\$title", mTitle)
                .put("title_cn", mName)
                .put("\$element_content", "friend_footage_list")
                .put("element_content_cn", "好友脚印列表")
        )
        getPartyFootList(scene, liveModes)
        setOnClickListener(
            object : NoDoubleClickListener() {
                // Reads mTitle and mName when the click happens, so a later initView call changes
                // what this listener sends.
                override fun onNoDoubleClick(view: View?) {
                    Router.build("/party/FootPrintDialog")
                        .addParameter("scene", scene)
                        .addParameter("title", mTitle ?: "")
                        .addParameter("name", mName ?: "")
                        .navigate()
                    TrackerManager.getService(AppSwitches::class.java)?.track(
                        TrackEvent("AppClickEvent")
                            .put("\$title", mTitle)
                            .put("title_cn", mName)
                            .put("\$element_content", "friend_footage_list")
                            .put("element_content_cn", "好友脚印列表")
                    )
                }
            }
        )
    }

    /**
     * 获取好友脚印列表
     * scene 场景
     */
    private fun getPartyFootList(
        scene: String,
        liveModes: Int
    ) {
        // Runs before the throttle check, so the effect restarts even when the reload is skipped.
        startLiveEffect()
        // With mode 2 the list is reloaded at most once every 30 seconds
        if (liveModes == 2 && System.currentTimeMillis() - lastUpdateTime <= 30 * 1000) return
        // Stamped before the request, so a failed request also starts the 30-second window. For
        // example, a mode-2 call at 10 s followed by one at 35 s gives a difference of 25 s, and
        // the second call returns early.
        lastUpdateTime = System.currentTimeMillis()
        PartyLiveRepository.getPartyFootPrintList(scene) { it, data ->
            if (it) {
                val size = data?.friends?.size ?: 0
                if (size > 0) {
                    visibility = View.VISIBLE
                    // The count shown comes from total_num, not from the size of the friends list,
                    // and falls back to 0 when it is missing.
                    binding?.titleView?.text = AppContext.getContext().getString(R.string.party_foot_print_title, (data?.total_num ?: 0).toString())
                    binding?.flipper?.setFlipInterval(3000)
                    // Old items are cleared and flipping stopped before the refill, so a repeated
                    // load does not append duplicates to the earlier items.
                    binding?.flipper?.removeAllViews()
                    binding?.flipper?.stopFlipping()
                    data?.friends?.forEach {
                        val item = PartyFootPrintViewItem(context)
                        item.initView(it, scene, mTitle, mName)
                        binding?.flipper?.addView(item)
                    }
                    // With exactly one friend the flipper stays static. Flipping starts only when
                    // there are at least two children.
                    if ((data?.friends?.size ?: 0) > 1) {
                        binding?.flipper?.startFlipping()
                    }
                    isFlipping = true
                } else {
                    isFlipping = false
                    // An empty list is treated the same way as a failed request: the whole strip
                    // is hidden.
                    visibility = View.GONE
                }
            } else {
                isFlipping = false
                visibility = View.GONE
            }
        }
    }

    private fun startLiveEffect() {
        // Stops the running effect before showing it again, so repeated loads do not stack
        // effects.
        binding?.effectView?.stopEffect()
        binding?.effectView?.let { eft ->
            eft.setmLoops(-1)
            eft.showEffect("svg_live_white.svga")
        }
    }
}
