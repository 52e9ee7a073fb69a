/*
 * Shows PictureSelectorFragment inside a Material bottom sheet and passes its selections to the
 * constructor's listener. The sheet opens fully expanded at the screen height minus a
 * top_offset_height argument. In a DialogFragment, onCreateDialog runs before onCreateView, so the
 * behavior is captured before initView registers the slide callback. onStart then sizes the sheet,
 * and every slide offset is forwarded to the child's title animation.
 */
package com.luck.picture.lib

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager

import com.core.uikit.selector.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener
import com.luck.picture.lib.tools.ScreenUtils

/**
 * Bottom sheet hosting PictureSelectorFragment. Dialog and size use the constructor's mContext,
 * or the fragment's own context when there is none.
 */
class PictureSheetFragment constructor(private val mContext: Context? = null, private val mListener:PictureSelectorFragmentListener? = null) : BottomSheetDialogFragment() {

    private val TAG = PictureSheetFragment::class.java.simpleName

    /**
     * Top Offset Height
     */
    private var mTopOffsetHeight = 0

    /**
     * Set in onCreateDialog and read by initListener and onStart; both use safe calls, so they do
     * nothing while it is null.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * View
     */
    private var mView: View? = null

    private var mPictureFragment: PictureSelectorFragment? = null

    /**
     * A missing bundle or key leaves the offset at 0, so the sheet takes the full screen height.
     */
    private fun getBundleData() {
        arguments?.let {
            mTopOffsetHeight = it.getInt("top_offset_height")
            SelectorModule.logger.i(TAG, "getBundleData :: mTopOffsetHeight = $mTopOffsetHeight")
        }
    }

    /**
     * A screen height of 2000 with an offset of 300 gives a 1700 sheet.
     */
    private fun getHeight(): Int {
        return ScreenUtils.getScreenHeight(mContext ?: requireContext()) - mTopOffsetHeight
    }

    private fun initListener() {
        mBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                SelectorModule.logger.i(TAG, "initListener :: BottomSheetCallback -> onStateChanged :: newState = $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                SelectorModule.logger.i(TAG, "initListener :: BottomSheetCallback -> onSlide :: slideOffset = $slideOffset")

                mPictureFragment?.run {
                    notifyTitleAnimWithSlide(slideOffset, true)
                }
            }
        })
    }

    private fun initPictureFragment() {
        mPictureFragment = PictureSelectorFragment().apply {
            arguments = this@PictureSheetFragment.arguments
        }

        // With no constructor listener, the selection is dropped without notice.
        mPictureFragment?.setPictureSelectorFragmentListener { result, isOpenOriginImage, isOpenCamera ->
            mListener?.onSelectedImages(result, isOpenOriginImage, isOpenCamera)
        }

        // fl_sheet is a view in picture_fragment_sheet, which onCreateView inflates just before
        // initView runs.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_sheet, mPictureFragment!!)
            .commit()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        getBundleData()
        initPictureFragment()
        initListener()
    }

    /**
     * Clearing the dismiss listener keeps the dialog's own dismissal from calling back into this
     * fragment. The fragment is then removed by its own transaction, and only if it is attached.
     */
    override fun dismiss() {
        Log.i(TAG, "dismiss :: isAdded = $isAdded, dialog = $dialog")
        if (dialog?.isShowing == true) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
        }
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context and the listener are not kept across recreation, so a restored sheet closes.
        if (savedInstanceState != null && mListener == null) dismissAllowingStateLoss()
    }

    /**
     * When mContext is given, it supplies the theme context for the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(mContext ?: requireContext(), R.style.TransparentBottomSheetStyle).apply {
            setCanceledOnTouchOutside(true)
            mBehavior = behavior
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is kept between calls, so the child fragment and slide callback are set up only
        // once. On reuse, the view is detached from its old parent, because a view can have only
        // one parent.
        if (mView == null) {
            mView = inflater.inflate(R.layout.picture_fragment_sheet, container, false)
            initView()
        } else {
            (mView?.parent as? ViewGroup)?.removeView(mView)
        }
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Gives Material's design_bottom_sheet container, and the peek height, the value from
     * getHeight before expanding, so the sheet opens at full size in one step.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet = bottomSheetDialog?.window?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        bottomSheet?.let {
            val lp = it.layoutParams as CoordinatorLayout.LayoutParams
            val height = getHeight()
            lp.height = height

            mBehavior?.setPeekHeight(height, false)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The add runs only while this instance is neither attached nor holding a dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        dismiss()
        Log.i(TAG, "show :: isAdded = $isAdded, dialog = $dialog")
        if (!isAdded && dialog == null) {
            manager.beginTransaction().add(this, tag).commit()
        }
    }
}
