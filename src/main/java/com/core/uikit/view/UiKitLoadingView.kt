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
		binding?.progressBar?.visibility = View.GONE
		binding?.svgaView?.visibility = View.GONE
		// Stops the effect as well as hiding it.
		binding?.svgaView?.stopEffect()
	}

	fun show(text: String? = null) {
		visibility = View.VISIBLE
		// A configured effect name shows the animation. A null or empty name falls back to the
		// progress bar.
		var effectName = RefreshHelper.instance.config.effectName ?: ""
		if (!StringUtils.isEmpty(effectName)) {
			binding?.svgaView?.visibility = View.VISIBLE
			binding?.progressBar?.visibility = View.GONE
			binding?.svgaView?.setmLoops(-1)
			binding?.svgaView?.showEffect(effectName)
		} else {
			binding?.svgaView?.visibility = View.GONE
			binding?.progressBar?.visibility = View.VISIBLE
		}
		// Null or empty text hides the whole text group.
		if (StringUtils.isEmpty(text)) {
			binding?.group?.visibility = View.GONE
		} else {
			binding?.group?.visibility = View.VISIBLE
			binding?.textView?.text = text
		}
	}

	companion object {
		private val TAG = UiKitLoadingView::class.java.simpleName
	}
}
