// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here: the
// picker fragment that the app's picture sheet hosts. It has no gallery grid of its own: once shown it
// asks the system for images (ACTION_GET_CONTENT, as PictureSelector's stand-in does) and hands what
// was picked to its listener; the original-image and camera options are never on.
package com.luck.picture.lib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener

class PictureSelectorFragment : Fragment() {
    private var listener: PictureSelectorFragmentListener? = null

    fun setPictureSelectorFragmentListener(listener: PictureSelectorFragmentListener?) {
        this.listener = listener
    }

    /** The sheet's slide moves a title that this picker does not have. */
    fun notifyTitleAnimWithSlide(slideOffset: Float, isSlide: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            @Suppress("DEPRECATION")
            startActivityForResult(pick, REQUEST_PICK)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            listener?.onSelectedImages(PictureSelector.obtainMultipleResult(data), false, false)
        }
    }

    private companion object {
        const val REQUEST_PICK = 0x51
    }
}
