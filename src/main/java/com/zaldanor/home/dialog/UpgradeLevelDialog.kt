/*
 * Shows a level-up notice dialog built from a MsgContent passed in through the fragment arguments.
 * newInstance stores the message in a Bundle, onCreate reads it back, and onCreateView inflates
 * the binding once and fills it through initView. initView shows or hides the avatar-frame and
 * entry-bar sections depending on which the message carries. When one section is missing, the
 * other is shifted to a 99dp start margin. The start button closes the dialog.
 */
package com.zaldanor.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseDialogFragment
import com.iweetalk.R
import com.garsavo.msg.bean.MsgContent
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import app.databinding.DialogUpgradeLevelBinding
import app.imageload.ImageLoader
import app.util2.dpToPx
import user.UserManager
import svga.SvgaPathResolver

/**
 * Description:升级通知弹窗
 */
class UpgradeLevelDialog : BaseDialogFragment() {
    /**
     * Stays null when the arguments lack the entry or hold another type.
     */
    private var msgContent: MsgContent? = null
    /**
     * Kept after the first inflation, so a later onCreateView returns the same root, and initView
     * runs only once.
     */
    private var _binding: DialogUpgradeLevelBinding? = null

    companion object {
        const val TAG = "UpgradeLevelDialog"
        private const val PARAMS_MSG_CONTENT = "msg_content"
        fun newInstance(msgContent: MsgContent?): UpgradeLevelDialog {
            val args = Bundle().apply {
                putSerializable(PARAMS_MSG_CONTENT, msgContent)
            }
            return UpgradeLevelDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The safe cast gives null instead of throwing when the stored value is absent or not
            // a MsgContent.
            msgContent = getSerializable(PARAMS_MSG_CONTENT) as? MsgContent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (_binding == null) {
            _binding = DialogUpgradeLevelBinding.inflate(inflater, container, false)
            initView()
            _binding?.root
        } else {
            _binding?.root
        }
    }

    private fun initView() {
        // With no context attached, no text or section is set, but the button listener below is
        // still installed.
        context?.apply {
            _binding?.tvContent?.text = msgContent?.title ?: ""
            _binding?.tvTitle?.text = "LV${msgContent?.new_level}"
            if (msgContent?.avatar_frame!=null){
                var aniFilePath :String? = null
                val dynamicUrl = msgContent?.avatar_frame?.dynamic_url
                // A null or empty dynamic_url falls back to the static frame only.
                if (!dynamicUrl.isNullOrEmpty()){
                    // The relative path under svga_res is resolved against the app context into
                    // the path handed to the avatar view.
                    val encryptPath = "svga_res/${dynamicUrl}"
                    aniFilePath = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), encryptPath)
                    _binding?.avatarView?.showAvatarWithUrl(null, msgContent?.avatar_frame?.static_url,aniFilePath)
                }else{
                    _binding?.avatarView?.showAvatarStatesWithUrl(null, msgContent?.avatar_frame?.static_url)
                }
                _binding?.tvAvatar?.text = msgContent?.avatar_frame?.name ?: ""
            }else{
                _binding?.flAvatar?.visibility = View.GONE
                (_binding?.flEnter?.layoutParams as ConstraintLayout.LayoutParams).marginStart = 99.dpToPx()
                // requestLayout makes the changed start margin take effect.
                _binding?.flEnter?.requestLayout()
            }
            if (msgContent?.enter_bar!=null){
                ImageLoader.loadImage(_binding?.ivEnter, msgContent?.enter_bar?.static_url)
                _binding?.tvEnterName?.text = msgContent?.enter_bar?.name ?: ""
                // A missing wealth_level is treated as level 0 for the icon lookup.
                _binding?.ivEnterLevel?.setImageResource(RoomResourceMapper.getLevelIcon(msgContent?.enter_bar?.wealth_level ?: 0))
                var userName = UserManager.getInstance().getUserInfo().nickname
                if (userName != null) {
                    // A 12-character nickname becomes its first 10 characters plus "..."; names of
                    // 10 or fewer stay whole, and a null nickname leaves tvEnter unchanged.
                    if (userName.length > 10) {
                        userName = userName.substring(0, 10) + "..."
                    }
                    _binding?.tvEnter?.text = userName + " " + CommonUtils2.getAppContext().getString(R.string.common_joined)
                }
            }else{
                _binding?.flEnter?.visibility = View.GONE
                (_binding?.flAvatar?.layoutParams as ConstraintLayout.LayoutParams).marginStart =99.dpToPx()
                _binding?.flAvatar?.requestLayout()
            }
        }
        _binding?.btnStart?.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                // dismissAllowingStateLoss still closes the dialog if the host state has already
                // been saved.
                dismissAllowingStateLoss()
            }
        })
    }
}
