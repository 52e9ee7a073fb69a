/*
 * A full-screen zoomable image viewer. onCreateView inflates the binding, then runs router
 * injection, which may fill imgUrl. If imgUrl is still null, it falls back to the PIC_URL
 * argument. initViews then enables zoom, styles a transparent title bar whose back icon pops this
 * fragment, and loads imgUrl into the photo view. Injection must run before the argument check so
 * that an injected URL wins.
 */
package com.business.member.api.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.core.uikit.containers.BaseFragment
import com.member.api.R
import com.member.api.databinding.MemberBigImageFragmentBinding
import fragment.safepop.FragmentPopHelper
import logging.Logger
import router.Router as RouteBuilder
import app.imageload.ImageLoader

class BigImageFragment : BaseFragment(false) {
    var imgUrl: String? = null

    //region 视图变量
    private var mBinding: MemberBigImageFragmentBinding? = null

    //endregion

    //region 声明周期方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatus(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MemberBigImageFragmentBinding.inflate(inflater)
        RouteBuilder.inject(this)
        val picUrl = arguments?.getString(PIC_URL)
        // If the injected URL is "a.png" and the argument is "b.png", imgUrl stays "a.png". With
        // no injected URL it becomes "b.png". An empty or missing argument leaves imgUrl null.
        if (!TextUtils.isEmpty(picUrl) && imgUrl == null) {
            imgUrl = picUrl
        }
        initViews()
        return mBinding?.root
    }
    //endregion

    //region Function
    private fun initViews() {
        // 开启图片缩放功能
        mBinding?.photoView?.enable()
        mBinding?.let { binding ->
            initTitleBar()
            // With a null imgUrl nothing is loaded and the photo view stays blank.
            imgUrl?.let {
                ImageLoader.load(binding.photoView, it)
            }
        }
    }

    /**
     * 初始化标题
     */
    private fun initTitleBar() {
        Logger.log(TAG, "initTitleBar::")
        // Each setter returns the bar so the chain continues; a null at any step silently skips
        // the rest, including the back listener.
        mBinding?.titleBar
            ?.setBarBackgroundColor(R.color.transparent)
            ?.setBottomDivideWithVisibility(View.GONE)
            ?.setLeftImgWithVisibility(R.drawable.member_ic_back_white, View.VISIBLE)
            ?.leftImg
            ?.setOnClickListener {
                // Back closes this screen through FragmentPopHelper rather than popping a back stack
                // here.
                FragmentPopHelper.safePopBack(this)
            }
    }
    //endregion

    companion object {
        /**
         * Used only as the log tag in initTitleBar.
         */
        const val TAG = "MemberSettingFragment"
        /**
         * Arguments key for the fallback image URL.
         */
        const val PIC_URL = "pic_url"
    }
}
