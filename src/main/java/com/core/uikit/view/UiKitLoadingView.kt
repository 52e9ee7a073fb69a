/*
 * Shows a loading indicator: the SVGA effect named by RefreshHelper.config.loadingSvgResource when
 * it is set, otherwise the plain loading view, with a caption group only when there is text.
 */
package com.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.views.LoadingViewBinding
import refreshui.RefreshHelper
import v4.StringUtils

class UiKitLoadingView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

	private var binding: LoadingViewBinding? = null

	init {
		binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
	}

	fun hide() {
		visibility = View.GONE
		binding?.uikitLoadingView?.visibility = View.GONE
		binding?.uikitLoadingSvgaView?.visibility = View.GONE
		// stopEffect is called in addition to hiding, so the effect is halted instead of only
		// being made invisible.
		binding?.uikitLoadingSvgaView?.stopEffect()
	}

	fun show(text: String? = null) {
		visibility = View.VISIBLE
		// A null resource becomes "", which selects the plain loading view below.
		var effectName = RefreshHelper.config.loadingSvgResource ?: ""
		if (!StringUtils.isEmpty(effectName)) {
			binding?.uikitLoadingSvgaView?.visibility = View.VISIBLE
			binding?.uikitLoadingView?.visibility = View.GONE
			binding?.uikitLoadingSvgaView?.setmLoops(-1)
			binding?.uikitLoadingSvgaView?.showEffect(effectName)
		} else {
			binding?.uikitLoadingSvgaView?.visibility = View.GONE
			binding?.uikitLoadingView?.visibility = View.VISIBLE
		}
		// With empty text, the caption group is hidden and the previous caption is left in place.
		if (StringUtils.isEmpty(text)) {
			binding?.groupBg?.visibility = View.GONE
		} else {
			binding?.groupBg?.visibility = View.VISIBLE
			binding?.uikitLoadingTv?.text = text
		}
	}

	companion object {
		private val TAG = UiKitLoadingView::class.java.simpleName
	}
}
