/*
 * A bottom-sheet dialog where the user rates a live session with a member by picking one of two
 * options and any of that option's tags. onCreate reads member, live id, titles and the two-entry
 * option list from the arguments and tracks an exposure event. The option buttons set mPosition,
 * restyle the buttons and show that option's tags in a centred flexbox list. Submit dismisses,
 * then logs and tracks the checked tags. The dialog closes on a background tap, the close button
 * or any EventDismissDialog on the event bus, which it subscribes to from onCreate until
 * onDestroy.
 */
package com.quararo.iwee.live.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsService
import com.core.common.bean.live.EvaluationTag
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.iwee.live.live.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.core.common.event.EventDismissDialog
import app.common.util.CommonUtils2 as CommonUtils
import app.live.binding2.MicEvaluateDialogBinding
import evaluation.EvaluationTagAdapter
import app.event.EventPoster
import fragment.safepop.FragmentPopHelper
import app.imageload.loadImage
import logging.LoggerProvider as LoggerHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.ServiceLocator
import state.LiveState
import track.TrackEvent

class EvaluationDialog : BaseBottomDialogFragment() {
    val TAG = this@EvaluationDialog.javaClass.simpleName

    private var mBinding: MicEvaluateDialogBinding? = null
    private var mContext: Context? = null
    var member: Member? = null
    var comeFrom: Int? = null
    var liveId: String? = null
    var title: String? = null
    var titleCn: String? = null
    /**
     * Index 0 backs the happy button and index 1 the unhappy button, so initView needs at least
     * two entries.
     */
    var list = ArrayList<EvaluationTag>()
    /**
     * -1 means no option chosen yet; the buttons set it to 0 or 1 and submit does nothing while it
     * is -1.
     */
    var mPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so closeDialog can fire even while
        // no view exists.
        EventPoster.register(this)

        mContext = activity
        title = arguments?.getString("title")
        titleCn = arguments?.getString("titleCn")
        // Bundle.getInt returns 0 when the key is missing, so comeFrom is null only when there are
        // no arguments.
        comeFrom = arguments?.getInt("comeFrom")
        liveId = arguments?.getString("liveId")
        member = arguments?.getSerializable("member") as Member
        list = arguments?.getSerializable("list") as ArrayList<EvaluationTag>

        TrackEvent("inviting_popup_expose").apply {
            putString("\$title", title)
            putString("common_popup_position", "center")
            putString("common_popup_type", "live_evaluation_pop")
            putString("live_id", liveId)
            putString("target_user_id", member?.id)
            ServiceLocator.getService(AnalyticsService::class.java)?.track(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onDestroyView nulls the binding, so each new view is inflated fresh.
        if (mBinding == null) {
            mBinding = MicEvaluateDialogBinding.inflate(inflater, container, false)
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared flag when the view goes away, whichever path dismissed the dialog.
        LiveState.setEvaluationShowing(false)
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val avatarView = mBinding?.avatar
        avatarView.loadImage(member?.avatar, R.drawable.uikit_img_avatar_default)
        mBinding?.anchorName?.text = member?.nickname
        // Button labels come from the option names, in the same order the click handlers index.
        mBinding?.evaluateHappyButton?.text = list[0]?.name
        mBinding?.evaluateUnhappyButton?.text = list[1]?.name
        initListener()
    }

    private fun initListener() {
        mBinding?.let { binding ->

            binding.root.setOnClickListener {
                // Tapping the dimmed area outside the content dismisses the dialog.
                safeDismiss()
            }


            //避免点击dialog内容消失
            binding.clMicEvaluate.setOnClickListener {}


            // 加入 FlexboxLayoutManager
            binding.evaluateLabels.layoutManager = FlexboxLayoutManager(context).apply {
                // Tags wrap onto as many rows as needed, each row centred.
                justifyContent = JustifyContent.CENTER
            }

            // Choosing an option highlights submit and this button, resets the other button's
            // style and shows this option's tags.
            binding.evaluateHappyButton?.setOnClickListener {
                mPosition = 0
                binding.submitButton.setBackgroundColor(Color.parseColor("#FF0064"))
                binding.evaluateHappyButton?.setTextColor(Color.parseColor("#FF0064"))
                binding.evaluateHappyButton?.background =
                    CommonUtils.getContext().getDrawable(R.drawable.live_mic_evaluate_checked_bg)
                binding.evaluateUnhappyButton?.setTextColor(Color.parseColor("#8C878B"))
                binding.evaluateUnhappyButton?.background =
                    CommonUtils.getContext().getDrawable(R.drawable.live_mic_evaluate_bg)
                // Clears earlier checks, so switching away and back starts with no tags selected;
                // submit reads these checked flags later.
                list[0].tags?.let { tag ->
                    for (member in tag) {
                        member.checked = false
                    }
                    binding.evaluateLabels?.visibility = View.VISIBLE
                    val adapter = EvaluationTagAdapter(tag) {}
                    binding.evaluateLabels?.adapter = adapter
                }
            }

            // Mirror of the happy handler for option 1.
            binding.evaluateUnhappyButton?.setOnClickListener {
                mPosition = 1
                binding.submitButton.setBackgroundColor(Color.parseColor("#FF0064"))
                binding.evaluateUnhappyButton?.setTextColor(Color.parseColor("#FF0064"))
                binding.evaluateUnhappyButton?.background =
                    CommonUtils.getContext().getDrawable(R.drawable.live_mic_evaluate_checked_bg)
                binding.evaluateHappyButton?.setTextColor(Color.parseColor("#8C878B"))
                binding.evaluateHappyButton?.background =
                    CommonUtils.getContext().getDrawable(R.drawable.live_mic_evaluate_bg)
                list[1].tags?.let {
                    for (member in it) {
                        member.checked = false
                    }
                    binding.evaluateLabels?.visibility = View.VISIBLE
                    val adapter = EvaluationTagAdapter(it) {}
                    binding.evaluateLabels?.adapter = adapter
                }
            }

            binding.closeButton?.setOnClickListener {
                safeDismiss()
            }

            // The submit listener is a NoDoubleClickListener with 3000L passed as its argument.
            binding.submitButton?.setOnClickListener(object : NoDoubleClickListener(3000L) {
                override fun onNoDoubleClick(v: View?) {
                    if (mPosition == -1) {
                        return
                    }
                    // Dismisses before logging; the rest reads only fields, not the binding.
                    safeDismiss()

                    // An option without an id is logged as 0.
                    val id = list[mPosition].id ?: 0

                    // Local list shadows the field, which is why the option list is reached via
                    // this@EvaluationDialog below.
                    val list = ArrayList<String?>()
                    for (tag in this@EvaluationDialog.list[mPosition].tags!!) {
                        if (tag.checked) {
                            // Collects the zh_lang of each checked tag; with tags A checked and B
                            // unchecked the result holds only A's zh_lang.
                            list.add(tag.zh_lang)
                        }
                    }
                    LoggerHolder.getLogger()
                        .i(TAG, "liveId = $liveId position = $mPosition  id = $id tags = $list")

                    TrackEvent("AppClickEvent").apply {
                        putString("\$title", title)
                        putString("title_cn", titleCn)
                        putString("\$element_content", this@EvaluationDialog.list[mPosition].name)
                        putString("element_content_cn", this@EvaluationDialog.list[mPosition].zh_lang)
                        // The selected tags are sent as a JSON array string.
                        putString("element_list", Gson().toJson(list))
                        putString("common_popup_type", "live_evaluation_pop")
                        comeFrom?.let { putInt("come_from", it) }
                        putString("live_id", liveId)
                        // The role is sent as an Int only when present.
                        member?.role?.let { putInt("target_role", it.toInt()) }
                        putString("target_user_id", member?.id)
                        ServiceLocator.getService(AnalyticsService::class.java)?.track(this)
                    }

                }
            })

        }
    }


    /**
     * Dismisses only when attached and FragmentPopHelper reports the fragment operational;
     * dismissAllowingStateLoss also works after the host's state has been saved.
     */
    fun safeDismiss() {
        val host = this@EvaluationDialog
        if (host.isAdded) {
            if (FragmentPopHelper.isOperational(host)) {
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * Delivered on the main thread; any EventDismissDialog closes every registered instance of
     * this dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        safeDismiss()
    }

    companion object

}
