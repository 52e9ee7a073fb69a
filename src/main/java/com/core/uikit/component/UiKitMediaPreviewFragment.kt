/*
 * Shows a full-screen preview of one image, a paged set of images or a video, depending on which
 * public fields are filled before the view is built. onCreateView lets Router.inject fill those
 * fields, inflates the binding and calls initView. initView connects the pager adapter to the
 * shared viewList, then runs initImage, initImgList and initVideo in turn. Each part is shown only
 * when its input is non-empty, so several can be visible at once. addImage appends a page to
 * viewList and a dot to layoutMark, keeping both in the same index order for the page listener and
 * setBottomMark.
 */
package com.core.uikit.component

import com.core.uikit.component.adapter.UiKitPicturePreviewPagerAdapter
import analytics.AnalyticsReporter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.base.media.imageloader.ImageScaleType
import com.bm.library.PhotoView
import com.core.uikit.R
import com.core.uikit.view.UiKitVideoView
import app.ui.views.MediaPreviewBinding
import app.imageload.ImageLoader
import refreshui.LogProvider
import router.Router
import service.ServiceLocator
import java.io.FileNotFoundException

class UiKitMediaPreviewFragment : Fragment() {

    private var _binding: MediaPreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding: MediaPreviewBinding
        get() = _binding!!
    private val TAG: String = UiKitMediaPreviewFragment::class.java.simpleName

    /**
     * Filled from the "imgurl" key; when non-empty, initImage uses it in place of imageUrl.
     */
    var oldImageUrl: String? = null
    var imageUrl: String? = null
    var imgList: List<String> = ArrayList()
    /**
     * Each URI is decoded into a bitmap page, and these pages come before any imgList pages in the
     * same pager.
     */
    var imageUriList: List<Uri>? = null
    /**
     * Index of the page and dot that setBottomMark selects first.
     */
    var position = 0
    var videoPath: String? = null
    var videoImageBgUrl: String? = null
    /**
     * A value of 1 gives the video view an 80-pixel margin on each side.
     */
    var from = 0
    private var pagerAdapter: UiKitPicturePreviewPagerAdapter? = null

    private var oldPosition = 0
    /**
     * Pages backing the pager adapter, kept in the same order as the dots in layoutMark.
     */
    private var viewList = ArrayList<View>()

    /**
     * A non-empty url is loaded and takes priority over bitmap; with neither, a blank page is
     * still added and counted. Nothing is added if the fragment has no context.
     */
    private fun addImage(url: String, bitmap: Bitmap?) {
        val context = context ?: return
        val imageLayout = View.inflate(context, R.layout.uikit_item_photo, null)
        val photoView: PhotoView = imageLayout.findViewById(R.id.img_photo)!!
        photoView.enable()
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(photoView, url, scaleType = ImageScaleType.FIT_CENTER)
        } else if (bitmap != null) {
            photoView.setImageBitmap(bitmap)
        }
        viewList.add(imageLayout)
        // The adapter reads viewList directly, so it must be told that the page count changed.
        pagerAdapter?.notifyDataSetChanged()
        photoView.setOnClickListener { close() }
        // one mark per page in the bottom indicator row
        val markLayout = View.inflate(context, R.layout.uikit_item_photo_mark, null)
        binding.layoutMark.addView(markLayout)
    }

    private fun close() {
        LogProvider.getLogger().i(TAG, "close :: rest fragments = ${fragmentManager?.fragments?.joinToString { it.javaClass.canonicalName ?: "empty" }}")
        // Leaves through the activity's back handling, while a tap on the root layout pops the
        // fragment back stack.
        activity?.onBackPressed()
    }

    private fun initView() {
        pagerAdapter = UiKitPicturePreviewPagerAdapter(viewList)
        binding.viewPager.adapter = pagerAdapter
        binding.rootLayout.setOnClickListener {
            fragmentManager?.popBackStack()
        }
        // Must run after the adapter is set, because initImgList adds pages through it.
        initImage()
        initImgList()
        initVideo()
    }

    private fun initImage() {
        // Example: oldImageUrl "a" with imageUrl "b" shows "a"; an empty oldImageUrl keeps "b".
        if (!TextUtils.isEmpty(oldImageUrl)) {
            imageUrl = oldImageUrl
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.imageView.visibility = View.VISIBLE
            ImageLoader.loadImage(binding.imageView, imageUrl, R.drawable.uikit_img_avatar_default)
            binding.imageView.setOnClickListener { close() }
        }
    }

    private fun initImgList() {
        if (!imageUriList.isNullOrEmpty()) {
            binding.layoutViewPager.visibility = View.VISIBLE
            // A URI that cannot be opened is skipped and its stack trace printed. A stream that
            // fails to decode still adds a blank page.
            for (i in imageUriList!!.indices) {
                try {
                    imageUriList?.getOrNull(i)?.let {
                        val imageStream = context?.contentResolver?.openInputStream(it)
                        val selectedImage = imageStream?.use { stream -> BitmapFactory.decodeStream(stream) }
                        addImage("", selectedImage)
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            // Runs after each list, so the selection and dots cover every page added so far.
            setBottomMark()
        }
        if (imgList.size > 0) {
            binding.layoutViewPager.visibility = View.VISIBLE
            for (i in imgList.indices) {
                addImage(imgList[i], null)
            }
            setBottomMark()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Gives the new dot mark1 and sets the dot tracked in oldPosition to mark2. Example:
            // going from page 0 to 2 gives dot 2 mark1 and dot 0 mark2.
            override fun onPageSelected(position: Int) {
                val oldMarkImgView = binding.layoutMark.getChildAt(position).findViewById<TextView>(R.id.text_mark)!!
                oldMarkImgView.setBackgroundResource(R.drawable.uikit_shape_photo_mark1)
                val markImgView = binding.layoutMark.getChildAt(oldPosition).findViewById<TextView>(R.id.text_mark)!!
                markImgView.setBackgroundResource(R.drawable.uikit_shape_photo_mark2)
                oldPosition = position
            }
        })
    }

    private fun initVideo() {
        if (!TextUtils.isEmpty(videoPath)) {
            binding.videoView.visibility = View.VISIBLE
            // This SDK check matches the RequiresApi annotation on setScreenRecordVideoPalyMargin.
            if (from == 1 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                setScreenRecordVideoPalyMargin()
            }
            binding.videoView.setUp(videoPath!!, videoImageBgUrl,
                    UiKitVideoView.PlayMode.AUTO_PLAY)
            binding.videoView.setOnClickListener { close() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation and initView, so any fields it sets are in place when they are
        // read.
        Router.inject(this)
        _binding = MediaPreviewBinding.inflate(inflater)
        initView()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If this list were not cleared, a recreated view would add its pages after the old ones
        // while its dots start again at 0.
        viewList.clear()
        pagerAdapter = null
        _binding = null
    }

    /**
     * Does nothing until at least one dot exists. If position is past the last dot, the page is
     * selected, but highlighting and the visibility update are skipped.
     */
    private fun setBottomMark() {
        if (binding.layoutMark.childCount <= 0) return
        binding.viewPager.currentItem = position
        oldPosition = position
        if (binding.layoutMark.getChildAt(position) == null) {
            return
        }
        binding.layoutMark.getChildAt(position).findViewById<TextView>(R.id.text_mark)!!
                .setBackgroundResource(R.drawable.uikit_shape_photo_mark1)
        pagerAdapter?.notifyDataSetChanged()
        // A single page hides the dot row: 1 dot gives GONE, 3 dots give VISIBLE.
        binding.layoutMark.visibility = if (binding.layoutMark.childCount > 1) View.VISIBLE else View.GONE
        LogProvider.getLogger().e(TAG, "setBottomMark: ${binding.layoutMark.childCount}  " +
                "viewpager ${binding.viewPager.childCount}")
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun setScreenRecordVideoPalyMargin() {
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        // These values are pixels, so the inset's visible size changes with screen density.
        lp.setMargins(80, 80, 80, 80)
        binding.videoView.layoutParams = lp
        binding.videoView.requestLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; if the reporter service is absent, the call is skipped.
        ServiceLocator.getService(AnalyticsReporter::class.java)?.updateDataStore {
            setValue("")
        }
    }
}
