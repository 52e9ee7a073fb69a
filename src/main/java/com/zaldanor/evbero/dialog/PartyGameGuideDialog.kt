/*
 * Shows a bottom-anchored party-game guide dialog built from a remind object and room info, which
 * newInstance stores in the arguments. onCreateView inflates the binding once, and initView fills
 * the title, button labels and icon from the remind. The left button expands the remind's body
 * list in place when it has entries; the right button dismisses. onStart sets up the window once
 * before the dialog shows. onResume and both clicks send tracking events carrying the room's live
 * id, room id and mode.
 */
package com.zaldanor.evbero.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.imageload.ImageLoader
import app.evbero.binding.GameGuideDialogBinding2
import app.evbero.live.EvbeRoHelper
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.LiveBaseBottomDialogFragment
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraRemind
import com.zaldanor.evbero.data.bean.NorviTraRoomInfoBean
import adapter.PartyGameAdapter

class PartyGameGuideDialog : LiveBaseBottomDialogFragment() {

    /**
     * A non-null binding means the view is already built, so later onCreateView calls reuse it and
     * initView does not run again.
     */
    private var binding: GameGuideDialogBinding2? = null

    private var remind: NorviTraRemind? = null
    private var norviTraRoomInfoBean: NorviTraRoomInfoBean? = null
    /**
     * Becomes true on the first onStart, so the window layout is applied only once per instance.
     */
    private var isSet: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding == null) {
            // The no-title feature has to be requested before any content is added to the dialog,
            // which is why this comes before inflation.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding = GameGuideDialogBinding2.inflate(inflater, container, false)
            initView()
        }
        return binding?.root
    }

    private fun initView() {
        // The keys match the ones newInstance writes. If remind is missing, the let block below is
        // skipped and the layout's default texts stay.
        remind = arguments?.getSerializable("remind") as NorviTraRemind?
        norviTraRoomInfoBean = arguments?.getSerializable("party_info") as NorviTraRoomInfoBean?

        remind?.let {
            binding?.tvTitle?.text = it.title ?: ""
            binding?.tvLeft?.text = it.button ?: ""
            binding?.tvRight?.text = it.confirm ?: ""
            binding?.tvBodyDesc?.text = it.good_tips ?: ""
            // The description stays hidden until the left button expands the guide.
            binding?.tvBodyDesc?.visibility = View.GONE
            ImageLoader.loadImage(binding?.ivIcon, it.icon)
        }

        // 游戏攻略点击查看完整规则Call
        binding?.tvLeft?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // 获取 remind 属性 判断 是否存在值  存在则在弹窗中高级展示
                if ((remind?.body?.size ?: 0) > 0) {
                    binding?.tvBodyDesc?.visibility = View.VISIBLE
                    binding?.rvBody?.visibility = View.VISIBLE
                    binding?.tvTitle?.visibility = View.GONE
                    binding?.tvLeft?.visibility = View.GONE
                    binding?.tvRight?.visibility = View.GONE

                    // The expanded state uses a different container background and hides the image
                    // background.
                    binding?.clBg?.setBackgroundResource(R.drawable.party_live_game_guide_bg)
                    binding?.ivBg?.visibility = View.GONE

                    // The list is only set up while a context exists, meaning the fragment is
                    // attached.
                    context?.let {
                        binding?.rvBody?.layoutManager = LinearLayoutManager(it)
                        val partyGameGuideBodyAdapter =
                            PartyGameAdapter(it, remind?.body)
                        binding?.rvBody?.adapter = partyGameGuideBodyAdapter
                    }
                }

                EvbeRoHelper.trackAppClick(
                    "Game_playbook",
                    "游戏攻略",
                    norviTraRoomInfoBean?.live_id,
                    "${norviTraRoomInfoBean?.room_id}",
                    commonPopupType = "game_guide_pop",
                    mode = norviTraRoomInfoBean?.mode
                )
            }
        })

        // 确定Button
        binding?.tvRight?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Dismissing with state loss allowed means the button still closes the dialog
                // after the host's state has been saved.
                dismissAllowingStateLoss()

                EvbeRoHelper.trackAppClick(
                    "Got_it",
                    "我知道了",
                    norviTraRoomInfoBean?.live_id,
                    "${norviTraRoomInfoBean?.room_id}",
                    commonPopupType = "game_guide_pop",
                    mode = norviTraRoomInfoBean?.mode
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so each return to the dialog reports another exposure.
        EvbeRoHelper.trackCommonPopupExpose(
            "game_guide_pop",
            norviTraRoomInfoBean?.live_id,
            "${norviTraRoomInfoBean?.room_id}",
            position = "bottom",
            mode = norviTraRoomInfoBean?.mode
        )
    }

    override fun onStart() {

        if (!isSet) {
            isSet = true

            // The dialog sits at the bottom, spans the full width, and has no background, dim or
            // padding. This is set before super.onStart shows the window.
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM

            dialog?.window?.setBackgroundDrawable(null)

            dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setDimAmount(0.0f)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        }

        super.onStart()
    }

    companion object {

        const val TAG = "PartyGameGuideDialog"

        /**
         * The remind is required, but room info may be null, in which case tracking sends null ids
         * and mode.
         */
        fun newInstance(
            remind: NorviTraRemind,
            norviTraRoomInfoBean: NorviTraRoomInfoBean?
        ): PartyGameGuideDialog {
            val dialog = PartyGameGuideDialog()
            val bundle = Bundle()
            bundle.putSerializable("remind", remind)
            bundle.putSerializable("party_info", norviTraRoomInfoBean)
            dialog.arguments = bundle
            return dialog
        }
    }
}
