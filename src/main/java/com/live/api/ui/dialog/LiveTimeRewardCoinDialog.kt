/*
 * Shows a non-cancelable reward dialog whose look depends on asset_type. Type 2 shows a picture
 * with the income number, type 3 plays the v3 box animation with OK text, and any other type plays
 * the default box animation. The dialog registers with EventPoster in onCreate and unregisters in
 * onDestroy. While registered, an EventDismissDialog posted anywhere closes it. Both of its
 * buttons lead to openBox, which notifies the callback and then dismisses.
 */
package com.live.api.ui.dialog

import android.widget.Toast
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.util.ToastUtils
import app.event.EventPoster
import app.live.binding.RewardCoinDialogBinding
import com.core.uikit.containers.BaseDialogFragment
import com.live.api.R
import com.core.common.event.EventDismissDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveTimeRewardCoinDialog : BaseDialogFragment() {
    private var asset_img:String?=null
    private var asset_type:Int?=null
    private var incomeBean:Int?=null

    private var callback: ((onSelect: Boolean) -> Unit)? = null

    companion object {

        /**
         * A null incomeBean is stored as 0, so type 2 then shows "0".
         */
        fun create(
            asset_img: String,
            assetType: Int,
            incomeBean:Int?=null,
            callback: (onSelect: Boolean) -> Unit
        ): LiveTimeRewardCoinDialog {
            val fragment = LiveTimeRewardCoinDialog()
            val args = Bundle()
            args.putString("asset_img", asset_img)
            args.putInt("asset_type", assetType)
            args.putInt("incomeBean", incomeBean ?: 0)
            fragment.arguments = args
            fragment.callback = callback
            return fragment
        }
    }

    private var binding: RewardCoinDialogBinding? = null

    /**
     * Runs on the main thread, and the isAdded check skips dismissing once the fragment is
     * detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeDialog(event: EventDismissDialog) {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventPoster.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The arguments are read and the views set up only on the first inflate, so a reused
        // binding keeps its earlier state.
        if (binding == null) {
            binding = RewardCoinDialogBinding.inflate(inflater, container, false)
            asset_img = arguments?.getString("asset_img")
            asset_type = arguments?.getInt("asset_type")
            incomeBean = arguments?.getInt("incomeBean")
            initView()
        }
        return binding?.root
    }

    fun initView() {
        binding?.svgaReward?.setmClearsAfterStop(false)
        binding?.svgaReward?.setmLoops(1)
        // Picture mode is used only for type 2, and every other type, including a missing one,
        // uses the animation views.
        showPic(asset_type==2)
        when (asset_type) {
            3 -> {
                binding?.svgaReward?.showEffect("live_open_video_time_box_v3.svga","img_313",asset_img?:"",null)
                binding?.tvOpen?.setTextColor(Color.parseColor("#ff322746"))
                binding?.tvOpen?.setBackgroundResource(R.drawable.live_video_reward_open_btn)
                binding?.tvOpen?.text = getString(R.string.dialog_ok)
            }
            2->{
                binding?.tvCoinNum?.text = incomeBean.toString()
            }
            else -> {
                binding?.svgaReward?.showEffect("live_open_video_time_box.svga","img_26",asset_img?:"",null)
                binding?.tvOpen?.setTextColor(Color.parseColor("#ff322746"))
                binding?.tvOpen?.setBackgroundResource(R.drawable.live_video_reward_open_btn)
            }
        }
        // Only one of tvOpen and llGotIt is visible at a time, set by showPic, so whichever one
        // shows calls openBox.
        binding?.tvOpen?.setOnClickListener { openBox() }
        binding?.llGotIt?.setOnClickListener { openBox() }
        // With this off, the back key and outside taps do nothing, so the dialog closes only
        // through openBox or the dismiss event.
        setCancelable(false)
    }

    private fun openBox() {
        // The callback runs before the dismiss; the toast shows only for types 1 and 2, so type 3
        // closes without one.
        callback?.invoke(true)
        if (asset_type==1){
            ToastUtils.createResToast(R.string.live_video_reward_toast, Toast.LENGTH_SHORT)?.show()
        }else if (asset_type==2){
            ToastUtils.createResToast(R.string.live_video_reward_toast, Toast.LENGTH_SHORT)?.show()
        }
        dismissAllowingStateLoss()
    }

    private fun showPic(isPic:Boolean){
        binding?.svgaReward?.visibility = if (isPic) View.GONE else View.VISIBLE
        binding?.tvOpen?.visibility = if (isPic) View.GONE else View.VISIBLE

        binding?.ivReward?.visibility = if (isPic) View.VISIBLE else View.GONE
        binding?.llGotIt?.visibility = if (isPic) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        EventPoster.unregister(this)
    }
}
