/*
 * Builds a text dialog on top of AlertDialog from a generated view binding, with a title, body
 * text, side texts and either a row of buttons or one commit button. Each setter looks up one view
 * in the lazily inflated binding, changes its text, color, visibility or padding, and returns the
 * dialog so calls can be chained. Setters may run before or after show(), because they write into
 * the same binding object that onCreate later installs as the content view. onCreate also wires
 * each button to the optional DialogActionCallback, then dismisses the dialog. Color arguments are
 * resource ids, resolved through ContextCompat against mContext.
 */
package com.core.uikit.component

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.views.TextDialogBinding

/**
 * mContext is kept for resolving color resources in the color setters; callback may be null, in
 * which case every button click only dismisses the dialog.
 */
class UiKitTextDialog(val mContext: Context, private val callback: DialogActionCallback?) : AlertDialog(mContext) {
    // Inflated on first use, so the setters also work before the dialog is shown
    private val binding: TextDialogBinding? by lazy { TextDialogBinding.inflate(layoutInflater) }

    /**
     * Returns the same TextView the content setters use; null only when binding is null.
     */
    val contentTextView: TextView?
        get() = if (binding != null) binding!!.contentText else null

    /**
     * Runs when the dialog is first shown, after any setters called before show() have already
     * changed the binding's views.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Installing the binding root here is what makes earlier setter changes visible; without
        // it the dialog would show none of the inflated layout.
        if (binding != null) setContentView(binding!!.getRoot())

        // Replaces the default window background with a transparent color, so what appears on
        // screen is drawn by the inflated layout.
        if (getWindow() != null) {
            getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // The close button only dismisses; it never reaches the callback.
        if (binding != null && binding!!.closeButton != null) {
            binding!!.closeButton.setOnClickListener(View.OnClickListener { v: View? -> dismiss() })
        }
        if (binding != null && binding!!.negativeButton != null) {
            // The callback runs before dismiss(), so it receives this dialog while it is still
            // showing and can still read its views.
            binding!!.negativeButton.setOnClickListener(View.OnClickListener { v: View? ->
                if (callback != null) {
                    callback.onPositiveClick(this@UiKitTextDialog)
                }
                dismiss()
            })
        }
        if (binding != null && binding!!.subNegativeButton != null) {
            binding!!.subNegativeButton.setOnClickListener(View.OnClickListener { v: View? ->
                if (callback != null) {
                    callback.onSubNegativeClick(this@UiKitTextDialog)
                }
                dismiss()
            })
        }
        if (binding != null && binding!!.positiveButton != null) {
            binding!!.positiveButton.setOnClickListener(View.OnClickListener { v: View? ->
                if (callback != null) {
                    callback.onNegativeClick(this@UiKitTextDialog)
                }
                dismiss()
            })
        }
        if (binding != null && binding!!.commitButton != null) {
            // The commit button, shown in single-button mode, reports through the same callback
            // method as positiveButton and then dismisses.
            binding!!.commitButton.setOnClickListener(View.OnClickListener { v: View? ->
                if (callback != null) {
                    callback.onNegativeClick(this@UiKitTextDialog)
                }
                dismiss()
            })
        }
    }

    /**
     * visibility is a View constant such as View.VISIBLE or View.GONE and is applied to closeImage
     * as given.
     */
    fun setCloseBtnVisibility(visibility: Int): UiKitTextDialog {
        val closeImg = if (binding != null) binding!!.closeImage else null
        if (closeImg != null) {
            closeImg.setVisibility(visibility)
        }
        return this
    }

    /**
     * Blank input, such as "  \n", is stored as an empty string; the content view keeps its
     * current visibility.
     */
    fun setContentText(content: CharSequence): UiKitTextDialog {
        val isEmpty = content.isBlank()
        val text = if (binding != null) binding!!.contentText else null
        if (text != null) {
            text.text = if (isEmpty) "" else content
        }
        return this
    }

    /**
     * textColorId is a color resource id, not an ARGB value; it is resolved with
     * ContextCompat.getColor against mContext.
     */
    fun setContentTextColor(textColorId: Int): UiKitTextDialog {
        val text = if (binding != null) binding!!.contentText else null
        if (text != null) {
            text.setTextColor(ContextCompat.getColor(mContext, textColorId))
        }
        return this
    }

    /**
     * Reads the view through contentTextView, which gives the same result as the direct binding
     * lookup in the other setters.
     */
    fun setContentTextGravity(gravity: Int): UiKitTextDialog {
        val contentText = contentTextView
        if (contentText != null) contentText.setGravity(gravity)
        return this
    }

    /**
     * unit is a TypedValue unit constant, e.g. TypedValue.COMPLEX_UNIT_SP with 16f for 16sp text.
     */
    fun setContentTextSize(unit: Int, size: Float): UiKitTextDialog {
        val contentText = if (binding != null) binding!!.contentText else null
        if (contentText != null) {
            contentText.setTextSize(unit, size)
        }
        return this
    }

    /**
     * The sub text view is made visible on every call, even when the text is blank and is stored
     * as empty.
     */
    fun setContentSubText(content: CharSequence): UiKitTextDialog {
        val isEmpty = content.isBlank()
        val subContentView = if (binding != null) binding!!.contentSubText else null
        if (subContentView != null) {
            subContentView.text = if (isEmpty) "" else content
        }
        if (binding != null && binding!!.contentSubText != null) {
            binding!!.contentSubText.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * A blank title hides the whole titleLayout with GONE, while any non-blank title shows it
     * again, so calling this again with text undoes an earlier blank call.
     */
    fun setTitleText(title: CharSequence): UiKitTextDialog {
        val isEmpty = title.isBlank()
        val layout = if (binding != null) binding!!.titleLayout else null
        if (layout != null) layout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        val text = if (binding != null) binding!!.titleText else null
        if (text != null) {
            text.text = if (isEmpty) "" else title
        }
        return this
    }

    fun setTitleTextColor(textColorId: Int): UiKitTextDialog {
        val view = if (binding != null) binding!!.titleText else null
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(mContext, textColorId))
        }
        return this
    }

    /**
     * The label is made visible on each call; resId is a drawable resource used as the label's
     * background.
     */
    fun setTitleLabel(labelText: String, resId: Int): UiKitTextDialog {
        val view = if (binding != null) binding!!.titleLabel else null
        if (view != null) {
            view.visibility = View.VISIBLE
        }
        val titleLabel = if (binding != null) binding!!.titleLabel else null
        if (titleLabel != null) titleLabel.text = labelText
        if (binding != null && binding!!.titleLabel != null) binding!!.titleLabel.setBackgroundResource(resId)
        return this
    }

    /**
     * Only the bottom padding of titleLayout changes: with padding (16, 12, 16, 8) and
     * bottomPaddingPx 0 the result is (16, 12, 16, 0).
     */
    fun setTitleDivider(visibility: Int, bottomPaddingPx: Int): UiKitTextDialog {
        val view = if (binding != null) binding!!.titleDivider else null
        if (view != null) {
            view.visibility = visibility
        }

        val layout = if (binding != null) binding!!.titleLayout else null
        if (layout != null) {
            // The current left, top and right padding is read back from the same titleLayout, so
            // those sides keep their values; 0 is used only when the binding or the layout is
            // missing.
            val left = (if (binding != null && binding!!.titleLayout != null) binding!!.titleLayout.getPaddingLeft() else 0)!!
            val top = (if (binding != null && binding!!.titleLayout != null) binding!!.titleLayout.getPaddingTop() else 0)!!
            val right = (if (binding != null && binding!!.titleLayout != null) binding!!.titleLayout.getPaddingRight() else 0)!!

            layout.setPadding(left, top, right, bottomPaddingPx)
        }

        return this
    }

    fun setNegativeMainText(negMainText: CharSequence): UiKitTextDialog {
        val isEmpty = negMainText.isBlank()
        val view = if (binding != null) binding!!.negativeMainText else null
        if (view != null) {
            view.text = if (isEmpty) "" else negMainText
        }
        return this
    }

    /**
     * Sets the text and makes the side text visible on every call, blank or not; none of the
     * setters here hides it again.
     */
    fun setNegativeSideText(negSideText: CharSequence): UiKitTextDialog {
        val isEmpty = negSideText.isBlank()
        val view = if (binding != null) binding!!.negativeSideText else null
        if (view != null) {
            view.text = if (isEmpty) "" else negSideText
        }
        if (binding != null && binding!!.negativeSideText != null) {
            binding!!.negativeSideText.visibility = View.VISIBLE
        }
        return this
    }

    fun setPositiveMainText(posMainText: CharSequence): UiKitTextDialog {
        val isEmpty = posMainText.isBlank()
        val view = if (binding != null) binding!!.positiveMainText else null
        if (view != null) {
            view.text = if (isEmpty) "" else posMainText
        }
        return this
    }

    /**
     * Follows the same steps as setNegativeSideText: blank text is stored as empty and the view is
     * always made visible.
     */
    fun setPositiveSideText(posSideText: CharSequence): UiKitTextDialog {
        val isEmpty = posSideText.isBlank()
        val view = if (binding != null) binding!!.positiveSideText else null
        if (view != null) {
            view.text = if (isEmpty) "" else posSideText
        }
        if (binding != null && binding!!.positiveSideText != null) {
            binding!!.positiveSideText.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Changes only the sub-negative button itself; its texts keep their own visibility.
     */
    fun setSubNegativeButtonVisibility(visibility: Int): UiKitTextDialog {
        val subNegCb = if (binding != null) binding!!.subNegativeButton else null
        if (subNegCb != null) {
            subNegCb.visibility = visibility
        }
        return this
    }

    fun setSubNegativeMainText(subNegMainText: CharSequence): UiKitTextDialog {
        val isEmpty = subNegMainText.isBlank()
        val view = if (binding != null) binding!!.subNegativeMainText else null
        if (view != null) {
            view.text = if (isEmpty) "" else subNegMainText
        }
        return this
    }

    /**
     * As with the other side texts, the view is made visible on every call.
     */
    fun setSubNegativeSideText(subNegSideText: CharSequence): UiKitTextDialog {
        val isEmpty = subNegSideText.isBlank()
        val view = if (binding != null) binding!!.subNegativeSideText else null
        if (view != null) {
            view.text = if (isEmpty) "" else subNegSideText
        }
        if (binding != null && binding!!.subNegativeSideText != null) {
            binding!!.subNegativeSideText.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Touches only buttonsDivider; setBtnDivider changes this divider and bottomDivide together.
     */
    fun setBtnsDividerViewVisibility(visibility: Int): UiKitTextDialog {
        val divider = if (binding != null) binding!!.buttonsDivider else null
        if (divider != null) {
            divider.visibility = visibility
        }
        return this
    }

    // Shows either the single commit button or the row of buttons, never both
    fun setSingleButtonVisibility(visibility: Int): UiKitTextDialog {
        // Any value other than View.VISIBLE, including View.INVISIBLE, takes the else branch: the
        // commit button becomes GONE and the button row becomes VISIBLE.
        val buttonLayout = if (binding != null) binding!!.buttonLayout else null
        val singleBtn = if (binding != null) binding!!.commitButton else null
        if (visibility == View.VISIBLE) {
            if (buttonLayout != null) buttonLayout.visibility = View.GONE
            if (singleBtn != null) singleBtn.visibility = View.VISIBLE
        } else {
            if (singleBtn != null) singleBtn.visibility = View.GONE
            if (buttonLayout != null) buttonLayout.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Sets the text as given, with no blank check, unlike the other text setters.
     */
    fun setSingleButtonText(text: CharSequence): UiKitTextDialog {
        val singleBtn = if (binding != null) binding!!.commitButton else null
        if (singleBtn != null) {
            singleBtn.text = text
        }
        return this
    }

    /**
     * textColor is a color resource id, resolved through ContextCompat like the other color
     * setters.
     */
    fun setPositiveMainTextColor(textColor: Int): UiKitTextDialog {
        val arg = if (binding != null) binding!!.positiveMainText else null
        if (arg != null) {
            arg.setTextColor(ContextCompat.getColor(mContext, textColor))
        }
        return this
    }

    /**
     * Changes only positiveMainText; the side text keeps its typeface.
     */
    fun setPositiveMainTextTypeface(typeface: Typeface): UiKitTextDialog {
        val arg = if (binding != null) binding!!.positiveMainText else null
        if (arg != null) {
            arg.setTypeface(typeface)
        }
        return this
    }

    fun setPositiveSideTextColor(textColor: Int): UiKitTextDialog {
        val arg = if (binding != null) binding!!.positiveSideText else null
        if (arg != null) {
            arg.setTextColor(ContextCompat.getColor(mContext, textColor))
        }
        return this
    }

    fun setNegativeMainTextColor(textColor: Int): UiKitTextDialog {
        val arg = if (binding != null) binding!!.negativeMainText else null
        if (arg != null) {
            arg.setTextColor(ContextCompat.getColor(mContext, textColor))
        }
        return this
    }

    fun setNegativeSideTextColor(textColor: Int): UiKitTextDialog {
        val arg = if (binding != null) binding!!.negativeSideText else null
        if (arg != null) {
            arg.setTextColor(ContextCompat.getColor(mContext, textColor))
        }
        return this
    }

    fun setSubNegativeMainTextColor(textColor: Int): UiKitTextDialog {
        val arg = if (binding != null) binding!!.subNegativeMainText else null
        if (arg != null) {
            arg.setTextColor(ContextCompat.getColor(mContext, textColor))
        }
        return this
    }

    fun setSubNegativeSideTextColor(textColor: Int): UiKitTextDialog {
        val arg = if (binding != null) binding!!.subNegativeSideText else null
        if (arg != null) {
            arg.setTextColor(ContextCompat.getColor(mContext, textColor))
        }
        return this
    }

    /**
     * Applies one visibility to both bottomDivide and buttonsDivider, then replaces only the
     * bottom padding of contentText, keeping its left, top and right padding.
     */
    fun setBtnDivider(visibility: Int, bottomPaddingPx: Int): UiKitTextDialog {
        val btnDivider: View? = if (binding != null) binding!!.bottomDivide else null
        if (btnDivider != null) btnDivider.visibility = visibility
        val midDivider: View? = if (binding != null) binding!!.buttonsDivider else null
        if (midDivider != null) midDivider.visibility = visibility
        val bodyText = if (binding != null) binding!!.contentText else null
        if (bodyText != null) {
            val l = if (binding != null && binding!!.contentText != null) binding!!.contentText.getPaddingLeft() else 0
            val t = if (binding != null && binding!!.contentText != null) binding!!.contentText.getPaddingTop() else 0
            val r = if (binding != null && binding!!.contentText != null) binding!!.contentText.getPaddingRight() else 0
            bodyText.setPadding(l, t, r, bottomPaddingPx)
        }
        return this
    }

    /**
     * Every method receives the dialog that was clicked; the button listeners call them before
     * dismiss(), so the dialog is still showing during the call.
     */
    interface DialogActionCallback {
        fun onPositiveClick(dialog: UiKitTextDialog?)
        fun onNegativeClick(dialog: UiKitTextDialog?)
        fun onSubNegativeClick(dialog: UiKitTextDialog?)
    }
}
