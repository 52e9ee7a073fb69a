/*
 * Lets the user edit a name in a bottom-sheet dialog and hands the cleaned-up result to a
 * callback. create() puts the options into the fragment arguments and keeps the callback in a
 * field. onCreate reads the options back, and onCreateView builds the views once through initView.
 * A text watcher turns the finish button on or off based on the mode and keeps a length counter up
 * to date. On finish the text is trimmed and runs of whitespace are collapsed, the result goes to
 * the listener, and the dialog closes and hides the keyboard.
 */
package com.quararo.login.register.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.CommonUtils2
import app.login.binding.NicknameDialogBinding
import app.util2.KeyboardUtils
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.login.api.R
import login3.LoginLog
import screen.dp2px
import logging.Logger2

class NicknameDialog: BaseBottomDialogFragment() {
    /**
     * Used both as the input length filter and as the denominator of the counter text.
     */
    private var mMaxLength = DEFAULT_LEN
    private var mName: String? = null
    private var noteName: String? = null
    private var mTitle: String? = null
    private var mMultiLines = false
    private var mSaveBlank = false
    private var isModifyName = false
    private var mListener: ((name: String, dialog: NicknameDialog) -> Unit)? = null
    /**
     * Set only in the first onCreateView call; later calls return the same root view.
     */
    private var binding: NicknameDialogBinding? = null
    companion object {
        const val TAG = "NicknameDialog"

        const val PARAM_MAX_LEN = "max_length"
        const val PARAM_NAME = "name"
        const val PARAM_NOTE_NAME = "note_name"
        const val PARAM_TITLE = "title"
        const val PARAM_MULTI_LINES = "multilines"
        const val PARAM_SAVE_BLANK = "saveBlank"
        const val PARAM_IS_MODIFY = "modify_name"
        const val DEFAULT_LEN = 16

        /**
         * Only the listener skips the Bundle; it is set straight on the instance, so it is not
         * restored from the arguments the way the other options are.
         */
        fun create(
            name: String?,
            maxLength: Int = DEFAULT_LEN,
            title: String = CommonUtils2.getAppContext().resources.getString(R.string.register_nickname_title),
            multiLines: Boolean = false,
            saveBlank: Boolean = false,
            isModifyName: Boolean = false,
            noteName: String? = null,
            listener: (name: String, dialog: NicknameDialog) -> Unit,
        ):NicknameDialog {
            val dialog = NicknameDialog()
            val bundle = Bundle()
            bundle.putInt(PARAM_MAX_LEN, maxLength)
            bundle.putString(PARAM_NAME, name)
            bundle.putString(PARAM_NOTE_NAME, noteName)
            bundle.putString(PARAM_TITLE, title)
            bundle.putBoolean(PARAM_MULTI_LINES, multiLines)
            bundle.putBoolean(PARAM_SAVE_BLANK, saveBlank)
            bundle.putBoolean(PARAM_IS_MODIFY, isModifyName)
            dialog.arguments = bundle
            LoginLog.getLogger().e(TAG, "")
            dialog.setListener(listener)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to DEFAULT_LEN when the key is missing and also when there are no arguments
        // at all.
        mMaxLength = arguments?.getInt(PARAM_MAX_LEN, DEFAULT_LEN) ?: DEFAULT_LEN
        mName = arguments?.getString(PARAM_NAME)
        noteName = arguments?.getString(PARAM_NOTE_NAME)
        mTitle = arguments?.getString(PARAM_TITLE)
        // Bundle.getBoolean returns false for a missing key, so each of these flags defaults to
        // off.
        mMultiLines = arguments?.getBoolean(PARAM_MULTI_LINES) ?: false
        mSaveBlank = arguments?.getBoolean(PARAM_SAVE_BLANK) ?: false
        isModifyName = arguments?.getBoolean(PARAM_IS_MODIFY) ?: false
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = NicknameDialogBinding.inflate(inflater, container, false)
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the field and the
            // button stay in view.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            initView()
        }
        return binding?.root
    }

    /**
     * Does nothing unless the field sits in a ConstraintLayout; the height is given in dp and
     * converted to pixels.
     */
    private fun changeHeight(editText: EditText?, height: Float) {
        val params: ConstraintLayout.LayoutParams? =
            editText?.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            params.height = height.dp2px();
            editText?.layoutParams = params
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding?.nameEtv?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(text: Editable?) {
                val temp = text?.toString()
                if (isModifyName) {
                    // A non-empty noteName takes the place of mName as the value that counts as
                    // unchanged.
                    if (noteName.isNullOrEmpty()) {
                        binding?.finishBtn?.isEnabled = temp != mName
                    } else {
                        binding?.finishBtn?.isEnabled = temp != noteName
                    }
                } else if (!mSaveBlank) {
                    binding?.finishBtn?.isEnabled =
                        !temp.isNullOrBlank() && temp.length > 1
                                && temp != mName
                }
                // Counts the raw length, spaces included, so "Tom " with the default limit shows
                // "4/16".
                binding?.tvNicknameCount?.text = "${text?.length ?: 0}/${mMaxLength}"
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding?.finishBtn?.setOnClickListener {
            val text = binding?.nameEtv?.text?.toString()
            val trim = trimTxtBlank(text)

            Logger2.log(TAG, "finishBtn :: click :: trim.text = #$trim#")

            // The listener gets the name in both modes, then the dialog dismisses and hides the
            // keyboard.
            mListener?.invoke(trim.toString(), this)
            dismissAllowingStateLoss()
            activity?.let {
                KeyboardUtils.hideKeyboard(it, binding?.nameEtv)
            }
        }

        // The watcher is already attached, so each setText here also sets the first button state
        // and the counter.
        binding?.apply {
            if (isModifyName) {
                if (noteName.isNullOrEmpty()) {
                    nameEtv.setText(mName)
                }else{
                    nameEtv.setText(noteName)
                }
                tvOriginalName.visibility = View.VISIBLE
                context?.let {
                    // Shows the original mName even when the field was filled from noteName.
                    tvOriginalName.text = it.getString(R.string.login_nickname_msg, mName)
                }
            } else {
                nameEtv.setText(mName)
                tvOriginalName.visibility = View.GONE
            }
        }
        binding?.titleTv?.text = mTitle
        // Runs after setText so it overrides anything the watcher set; the button then stays on,
        // because the watcher skips blank-save mode.
        if (mSaveBlank) {
            binding?.finishBtn?.isEnabled = true
        }
        // Multi-line mode uses a 130dp field with 30dp of bottom padding. Single-line mode uses a
        // 45dp field with 64dp of end padding and limits it to one line.
        if (mMultiLines) {
            binding?.nameEtv?.apply {
                filters = arrayOf(InputFilter.LengthFilter(mMaxLength));
            }
            changeHeight(binding?.nameEtv, 130f)
            binding?.nameEtv?.setPaddingRelative(
                10f.dp2px(),
                14f.dp2px(),
                10f.dp2px(),
                30f.dp2px()
            )
        } else {
            binding?.nameEtv?.apply {
                filters = arrayOf(InputFilter.LengthFilter(mMaxLength));
            }
            changeHeight(binding?.nameEtv, 45f)
            binding?.nameEtv?.setPaddingRelative(
                10f.dp2px(),
                14f.dp2px(),
                64f.dp2px(),
                0f.dp2px()
            )
            binding?.nameEtv?.apply {
                setSingleLine(true)
                setLines(1)
            }
        }
        // The close arrow dismisses without calling the listener, so the edit is thrown away.
        binding?.ivArrowDown?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismissAllowingStateLoss()
                activity?.let {
                    KeyboardUtils.hideKeyboard(it, binding?.nameEtv)
                }
            }
        });
        // Focus goes to the field so typing can start at once.
        binding?.nameEtv?.requestFocus()
    }

    // Trims the text and collapses runs of the same space, newline or tab character into one
    private fun trimTxtBlank(txt: String?) =
        (txt?.trim() ?: "").let { text ->
            Logger2.log(TAG, "finishBtn :: click :: text = #$text#")
            text.let {
                 // Only a repeat of the same character is dropped; different whitespace characters
                 // next to each other are all kept. Example: " a  \n\n b " trims to "a  \n\n b"
                 // and becomes "a \n b".
                 it.foldIndexed(StringBuilder()) { _, acc, c ->
                    if (c == ' ' || c == '\n' || c == '\t') {
                        if (acc.lastOrNull() != c)
                            acc.append(c)
                    } else {
                        acc.append(c)
                    }
                    acc
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called with no argument, it clears the listener.
     */
    fun setListener(listener: ((name: String, dialog: NicknameDialog)->Unit)? = null) {
        mListener = listener
    }
}
