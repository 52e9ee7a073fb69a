/*
 * Shows a confirmation dialog with a checkbox and two buttons, and reports which button was tapped
 * along with the checkbox state. The view binding is created only in onCreate, which runs during
 * the first show(). Both show methods therefore check that the context is alive and read a stored
 * boolean under the caller's key. They return early if that boolean is true, and otherwise call
 * show() before writing the text and checkbox state. Each button passes the checkbox state to the
 * callback and then dismisses the dialog.
 */
package com.business.gift.panel.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import gift.panel.binding.GiftSendDialogBinding
import app.storage.kv.KvStore
import logging.Logger2
import app.storage.StorageManager2
import app.util2.AppUtils

class GiftHintDialog(private val mContext: Context, private val callback: ClickCallback?) :
    AlertDialog(mContext) {
    private var _binding: GiftSendDialogBinding? = null
    /**
     * Throws until onCreate has run, so contentText, checkBox and the setters below only work
     * after show().
     */
    private val binding get() = _binding!!

    val contentText: TextView
        get() = binding.contentText

    val checkBox: CheckBox
        get() = binding.checkBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = GiftSendDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.negativeButton.setOnClickListener {
            callback?.onNegativeClick(binding.checkBox.isChecked)
            dismiss()
        }
        binding.positiveButton.setOnClickListener {
            callback?.onPositiveClick(binding.checkBox.isChecked)
            dismiss()
        }
        // Clearing both flags lets the dialog window take focus and use the soft keyboard.
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    fun setCheckBoxVisibility(visibility: Int) {
        binding.checkBoxLayout.visibility = visibility
    }

    /**
     * Returns this so the text setters can be chained.
     */
    fun setContentText(content: CharSequence): GiftHintDialog {
        binding.contentText.text = if (TextUtils.isEmpty(content)) "" else content
        return this
    }

    fun setNegativeText(negMainText: CharSequence): GiftHintDialog {
        binding.negativeButton.text = if (TextUtils.isEmpty(negMainText)) "" else negMainText
        return this
    }

    fun setPositiveText(posMainText: CharSequence): GiftHintDialog {
        binding.positiveButton.text = if (TextUtils.isEmpty(posMainText)) "" else posMainText
        return this
    }

    /**
     * Returns true only when the dialog was actually shown; a dead context or a stored true under
     * preKey both yield false.
     */
    fun showBoostCupidDialog(content: CharSequence,checked:Boolean,preKey:String):Boolean{
        if(AppUtils.isContextAlive(mContext)){
            // A true value under preKey suppresses the dialog entirely.
            val notShow = StorageManager2.getDefaultCache().getBoolean(preKey)
            Logger2.log(TAG,"showSpendRosesDialog :: notShow = $notShow")
            if(notShow){
                return false
            }
            setCanceledOnTouchOutside(false)
            // Must come before the binding writes below, because show() triggers onCreate, which
            // creates the binding.
            show()
            binding.contentText.text = content
            binding.checkBox.isChecked = checked
            // Tapping anywhere on the surrounding layout flips the checkbox, not just the box
            // itself.
            binding.checkBoxLayout.setOnClickListener{
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }
            return true
        }
        return false
    }

    /**
     * Follows the same flow as showBoostCupidDialog, step for step.
     */
    fun showSpendRosesDialog(content: CharSequence,checked:Boolean,preKey:String):Boolean{
        if(AppUtils.isContextAlive(mContext)){
            val notShow = StorageManager2.getDefaultCache().getBoolean(preKey)
            Logger2.log(TAG,"showSpendRosesDialog :: notShow = $notShow")
            if(notShow){
                return false
            }
            setCanceledOnTouchOutside(false)
            show()
            binding.contentText.text = content
            binding.checkBox.isChecked = checked
            binding.checkBoxLayout.setOnClickListener{
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }
            return true
        }
        return false
    }

    interface ClickCallback {
        fun onNegativeClick(isChecked: Boolean)
        fun onPositiveClick(isChecked: Boolean)
    }

    companion object {
        private var PREF_KEY_NO_SHOW_SPEND_GIFT_DIALOG = "no_show_spend_gift_dialog"
    }
    private val TAG = GiftHintDialog::class.java.simpleName
}
