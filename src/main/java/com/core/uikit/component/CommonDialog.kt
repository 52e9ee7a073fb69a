/*
 * A one-button dialog whose texts, icon and button action are filled by a caller's block through
 * PageActions. The block runs once the views are found, so its calls land on real views. A tap on
 * the button closes the dialog, then runs the button action and then the retry action.
 */
package com.core.uikit.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.uikit.action.PageActions
import com.core.uikit.R
import com.core.uikit.containers.BaseDialogFragment

/**
 * A dialog whose icon, title, message and single button are filled by [content] through
 * [PageActions].
 */
fun createCommonDialog(content: (PageActions) -> Unit): CommonDialog =
    CommonDialog().also { it.content = content }

class CommonDialog : BaseDialogFragment(), PageActions {

    /**
     * This is set by createCommonDialog and read once, in onCreateView.
     */
    internal var content: ((PageActions) -> Unit)? = null
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var buttonView: TextView? = null
    private var buttonAction: (() -> Unit)? = null
    private var retryAction: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.common_page_dialog, container, false)
        iconView = view.findViewById(R.id.iv_icon)
        titleView = view.findViewById(R.id.tv_title)
        messageView = view.findViewById(R.id.tv_desc)
        buttonView = view.findViewById(R.id.btn_confirm)
        // The block must run after the four views are looked up, or its PageActions calls would
        // set nothing.
        content?.invoke(this)
        // The dialog closes first, with state loss allowed, so the actions run even after the
        // state is saved. Either action may be null and is then skipped.
        buttonView?.setOnClickListener {
            dismissAllowingStateLoss()
            buttonAction?.invoke()
            retryAction?.invoke()
        }
        return view
    }

    /**
     * The empty message goes into the description line.
     */
    override fun showEmpty(msg: String) {
        messageView?.text = msg
    }

    /**
     * The error text goes into the title, not the description.
     */
    override fun showError(msg: String) {
        titleView?.text = msg
    }

    override fun singleButton(msg: String, action: (() -> Unit)?) {
        buttonView?.text = msg
        buttonAction = action
    }

    override fun setEmptyIcon(iconRes: Int) {
        iconView?.setImageResource(iconRes)
        // The icon is shown only once one is set, and stays as the layout has it otherwise.
        iconView?.visibility = View.VISIBLE
    }

    /** The dialog shows no loading state, so there is nothing to put this icon on. */
    override fun setLoadingIcon(iconRes: Int) {}

    /** Runs after the button's own action, when the dialog closes. */
    override fun setRetryAction(action: () -> Unit) {
        // Only the latest action is kept; a second call replaces the first.
        retryAction = action
    }
}
