/*
 * Shows a full-screen pager over a list of image URLs and opens it at a chosen start page. While
 * that start page loads, a resized copy of the same image can be shown on top of it. Router.inject
 * fills imgUrl, pos, width and height inside onCreateView before initViews reads them, so
 * injection has to run first. The pager adapter reports events through a two-int callback: op 1
 * pops this fragment, and op 2 for the start page hides the preview. The back button pops the
 * fragment too.
 */
package com.member.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.imageload.ImageLoader
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseFragment
import fragment.safepop.FragmentPopHelper
import member.binding.PhotoBrowseBinding
import adapter.PhotoPagerAdapter
import router.Router

class PhotoBrowseFragment : BaseFragment(true) {

    /**
     * Set in onCreateView; every view access goes through it null-safely.
     */
    private var mBinding: PhotoBrowseBinding? = null

    var imgUrl: ArrayList<String>? = null

    /**
     * Start page index; null is read as 0 wherever it is used.
     */
    var pos: Int? = null

    /**
     * Drives the preview resize step; null or a value of 0 or less skips the preview.
     */
    var width: Int? = null

    var height: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatus(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PhotoBrowseBinding.inflate(inflater)
        // Must run before initViews, which reads the injected fields.
        Router.inject(this)
        initViews()
        return mBinding?.root
    }

    private fun initViews() {
        // 1：返回；2：起始页时隐藏预览图
        val adapter = PhotoPagerAdapter(imgUrl) { op1, op2 ->
            if (op1 == 1) {
                FragmentPopHelper.safePopBack(this)
            } else if (op1 == 2) {
                if (pos != null && op2 == pos) {
                    mBinding?.loadImage?.visibility = View.GONE
                }
            }
        }
        // The preview is built only when a positive width exists and the list has an element at
        // pos (e.g. 3 URLs with pos 2 passes, pos 3 does not).
        width?.takeIf { it > 0 }?.let { twd ->
            if ((imgUrl?.size ?: 0) > (pos ?: 0)) {
                // Rounds the width up to the next fixed step, e.g. 500 becomes 720 and 1080 stays
                // 1080; widths above 1440 are used as they are.
                val resolutionStep = when {
                    twd <= 240 -> 240//240w
                    twd <= 480 -> 480//480w
                    twd <= 720 -> 720//720w
                    twd <= 1080 -> 1080//1080w
                    twd <= 1440 -> 1440//1440w
                    else -> width
                }
                // Appends an image-processing resize query to the start URL so the preview asks
                // for a width-limited copy.
                imgUrl?.get(pos ?: 0).plus("?x-oss-process=image/resize,m_lfit,w_${resolutionStep}").let { string ->
                    mBinding?.loadImage?.visibility = View.VISIBLE
                    ImageLoader.loadImage(mBinding?.loadImage, string)
                }
            }
        }
        mBinding?.videoPager?.adapter = adapter
        // Keeps two pages on each side of the current page alive.
        mBinding?.videoPager?.offscreenPageLimit = 2
        // Jumps straight to the start page without a scroll animation.
        mBinding?.videoPager?.setCurrentItem(pos ?: 0, false)
        mBinding?.backButton?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                FragmentPopHelper.safePopBack(this@PhotoBrowseFragment)
            }
        })
    }

    override fun getName(): String = "look_img_page"

    override fun getCnTitle(): String = "查看大图页面"
}
