package com.core.uikit.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * Base of the app's plain dialogs: the content is [getLayout] or else the layout [getLayoutId];
 * [initDataAndView] runs once when the dialog is created, [setUiBeforShow] on every show, before
 * show() returns.
 */
abstract class UiKitBaseDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    private var radius = 0f

    private var backgroundColorSet = false

    abstract fun getLayoutId(): Int

    abstract fun initDataAndView()

    abstract fun setUiBeforShow()

    /** The content view when the dialog builds its own; null to inflate [getLayoutId]. */
    open fun getLayout(): View? = null

    /** Draws no window background when [transparent]: the layout draws its own. */
    fun setBackgroundTransparent(transparent: Boolean) {
        if (transparent) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setBackgroundColor(color: Int) {
        backgroundColorSet = true
        window?.setBackgroundDrawable(ColorDrawable(color))
    }

    /** Rounds the dialog's white background with this corner radius, in dp. */
    fun setDialogRudis(radius: Float) {
        this.radius = radius * context.resources.displayMetrics.density
        window?.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = this@UiKitBaseDialog.radius
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = getLayout()
        if (layout != null) setContentView(layout) else setContentView(getLayoutId())
        window?.apply {
            if (radius == 0f && !backgroundColorSet) setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        initDataAndView()
    }

    override fun onStart() {
        super.onStart()
        setUiBeforShow()
    }
}
