/*
 * Shows a toast built from the app's own layout instead of the system look. The layout is inflated
 * once per instance and set as the toast's view. The setters each return the same toast, so text
 * and duration can be chained before show().
 */
package com.core.common.utils.toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.common.binding.ToastBinding
import app.common.binding.ToastBindingImpl
import com.core.common.R

/**
 * The app's toast: its own layout (icon and text) instead of the system one.
 */
class YDToast(context: Context) : Toast(context) {
    /**
     * Inflated with no parent, because a toast's view has no container to attach to.
     */
    private val binding: ToastBinding =
        ToastBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.core_common_toast, null))

    init {
        // Setting a custom view on a Toast is deprecated, so the warning is suppressed here.
        @Suppress("DEPRECATION")
        view = binding.root
        // The icon starts hidden, so a toast shows only its text unless the icon is turned on.
        binding.toastIcon.visibility = View.GONE
    }

    fun setTextContent(text: CharSequence?): YDToast = apply { binding.toastText.text = text }

    fun setTextId(resId: Int): YDToast = apply { binding.toastText.setText(resId) }

    fun setYDDuration(duration: Int): YDToast = apply { this.duration = duration }
}
