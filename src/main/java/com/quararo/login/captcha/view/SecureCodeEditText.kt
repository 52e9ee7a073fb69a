/*
 * Shows a four-digit verification code in four text slots, fed by one hidden input field, with a
 * blinking cursor that marks the next empty slot. Typed text is moved into the codes list and the
 * field is emptied. The delete key removes the last entry. A clipboard listener fills all four
 * slots at once from any text that starts with four digits. Each change goes through showCode or
 * the clipboard path, which redraw the slots and then call validateInput to report a partial or
 * complete code. One animator is shared: each cursor move cancels the old one, and a full code
 * stops it.
 */
package com.quararo.login.captcha.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.login.binding.SecureCodeBinding
import com.quararo.login.api.R
import java.util.regex.Pattern

/**
 * 验证码的输入布局
 * 目前长度写死是4
 */
class SecureCodeEditText : RelativeLayout {
    /**
     * 当前的动画
     */
    private var animator: Animator? = null

    private var _binding: SecureCodeBinding? = null

    /**
     * Reading binding throws while _binding is null; loadView assigns it during construction,
     * before any other member reads it, and nothing shown clears it.
     */
    private val binding get() = _binding!!
    private var imm: InputMethodManager? = null

    /**
     * Holds the entered characters in slot order. The shown paths keep it at four entries or
     * fewer, because typing only appends while there are fewer than four, and the clipboard path
     * clears the list before adding exactly four.
     */
    private val codes: ArrayList<String> = ArrayList()

    /**
     * 光标的颜色
     */
    private var cursorColor: Int = 0

    /**
     * 业务回调监听
     */
    private var onInputListener: OnInputListener? = null

    private var cm: ClipboardManager? = null
    /**
     * Both the clipboard manager and the listener are kept, so attach and detach can remove and
     * re-add the same listener instance.
     */
    private var listener: ClipboardManager.OnPrimaryClipChangedListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        //加载直接加载颜色值
        cursorColor = ContextCompat.getColor(context, R.color.color_373AFF)
        //加载布局的情况
        loadView()
    }

    interface OnInputListener {

        /**
         * 部分输入 部分输入 进行界面刷新
         * @param code 还未输入完全的code
         */
        fun onPartialInput(code: String)

        /**
         * 当前输入完成
         * @param code 输入完成的code
         */
        fun onSuccess(code: String)
    }

    private fun clearText(view: TextView) {
        view.text = ""
    }

    /**
     * 获取剪切板的数据
     */
    private fun getClipboardData() {
        cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (cm == null) {
            return
        }
        val listener: ClipboardManager.OnPrimaryClipChangedListener =
            ClipboardManager.OnPrimaryClipChangedListener {
                try {
                    // Reads the first clip item as text; the trim drops leading and trailing
                    // characters at or below the space code, which covers spaces and control
                    // characters.
                    var code = cm?.primaryClip?.getItemAt(0)?.text.toString()
                    code = code.trim { it <= ' ' }
                    //不为空
                    if (TextUtils.isEmpty(code) || code.length <= 3) {
                        return@OnPrimaryClipChangedListener
                    }
                    // Only the first four characters must be digits. For example, "1234 is your
                    // code" matches, and everything after 1234 is ignored.
                    val isMatcher = Pattern.compile("^[0-9]{4}.*").matcher(code).matches()
                    if (!isMatcher) {
                        return@OnPrimaryClipChangedListener
                    }
                    // Replaces anything typed so far with the four pasted digits; setCaptcha
                    // writes each slot, and writing slot 3 stops the cursor.
                    codes.clear()
                    for (i in 0..3) {
                        if (isMatcher) {
                            codes.add(code[i].toString().trim())
                            setCaptcha(i, code[i].toString())
                        }
                    }
                    // setCaptchaCode4 writes the slots again and also sets the normal text color,
                    // which setCaptcha does not do; validateInput then reports onSuccess.
                    setCaptchaCode4()
                    validateInput()
                } catch (e: Exception) {
                    Log.e("PhoneCodeView", "error:$e")
                }
            }
        this.listener = listener
        // Registered while constructing; onDetachedFromWindow removes it and onAttachedToWindow
        // adds it back, so a reattached view still follows clipboard changes.
        cm?.addPrimaryClipChangedListener(listener)
    }

    /**
     * Emptying the list makes showCode put the cursor back in the first slot and report
     * onPartialInput with no digits.
     */
    fun clearCode() {
        codes.clear()
        showCode()
    }

    /**
     * 获取输入的code
     */
    private val phoneCode: String
        get() {
            // Joins the entries in order, so the list [1, 2, 3] gives "123".
            val stringBuilder = StringBuilder()
            for (s in codes) {
                stringBuilder.append(s)
            }
            return stringBuilder.toString()
        }

    /**
     * 输入监听处理
     */
    private fun initEvent() {
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) {
                    return
                }
                val code = editable.length
                if (code <= 0) {
                    return
                }
                // Each non-empty change is moved out of the field. setText clears the field, and
                // the nested callback this triggers stops at the length check above. The whole
                // text becomes one entry, and input arriving while four entries already exist is
                // dropped.
                binding.codeInput.setText("")
                if (codes.size < 4) {
                    codes.add(editable.toString())
                    showCode()
                }
            }
        })

        //删除监听的处理
        binding.codeInput.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Handles only the key-down of delete. When the list is already empty, it returns
                // false so the key goes on to default handling.
                if (codes.size > 0) {
                    codes.removeAt(codes.size - 1)
                    showCode()
                    return@OnKeyListener true
                }
            }
            false
        })
        binding.codeInput.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->

        }
    }

    /**
     * 加载view
     */
    private fun loadView() {
        // Inflates into this layout before anything reads binding. setCaptchaCode0, initEvent and
        // showSoftInput all depend on binding, so this call must come first.
        _binding = SecureCodeBinding.inflate(LayoutInflater.from(context), this, true)

        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        setCaptchaCode0()

        initEvent()

        showSoftInput()
        //监听剪切板
        getClipboardData()
    }

    /**
     * 设置验证码
     * @param index     下标
     * @param code      文本
     */
    private fun setCaptcha(index: Int, code: String) {
        // Writes one slot. Only index 3 also stops the cursor, because after the fourth digit no
        // slot is empty; indexes outside 0..3 do nothing.
        when (index) {
            0 -> {
                binding.tvCode1.text = code
            }
            1 -> {
                binding.tvCode2.text = code
            }
            2 -> {
                binding.tvCode3.text = code
            }
            3 -> {
                binding.tvCode4.text = code
                animator?.removeAllListeners()
                animator?.cancel()
            }
        }
    }

    /**
     * 设置还未0时候
     */
    private fun setCaptchaCode0() {
        updateCursor(binding.tvCode1)
        clearText(binding.tvCode2)
        clearText(binding.tvCode3)
        clearText(binding.tvCode4)
    }

    /**
     * 当前文本长度为 1
     */
    private fun setCaptchaCode1() {
        // setCaptchaCode1 to setCaptchaCode3 follow one pattern: fill the first n slots, put the
        // cursor in slot n+1 and clear the rest. The color is set on each filled slot because
        // updateCursor leaves an animated alpha on the slot it last used.
        binding.tvCode1.text = codes[0]
        binding.tvCode1.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        updateCursor(binding.tvCode2)
        clearText(binding.tvCode3)
        clearText(binding.tvCode4)
    }

    /**
     * 设置长度为2的情况
     */
    private fun setCaptchaCode2() {
        binding.tvCode1.text = codes[0]
        binding.tvCode1.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        binding.tvCode2.text = codes[1]
        binding.tvCode2.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        updateCursor(binding.tvCode3)
        clearText(binding.tvCode4)
    }

    /**
     * 当前text长度为3
     */
    private fun setCaptchaCode3() {
        binding.tvCode1.text = codes[0]
        binding.tvCode1.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        binding.tvCode2.text = codes[1]
        binding.tvCode2.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        binding.tvCode3.text = codes[2]
        binding.tvCode3.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        updateCursor(binding.tvCode4)
    }

    /**
     * 当文本长度为4的时候
     */
    private fun setCaptchaCode4() {
        binding.tvCode1.text = codes[0]
        binding.tvCode1.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        binding.tvCode2.text = codes[1]
        binding.tvCode2.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        binding.tvCode3.text = codes[2]
        binding.tvCode3.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        binding.tvCode4.text = codes[3]
        binding.tvCode4.setTextColor(ContextCompat.getColor(context, R.color.color_3B374E))
        // All four slots are filled, so the animator is cancelled and its listeners removed;
        // otherwise it would keep repainting the last slot.
        animator?.removeAllListeners()
        animator?.cancel()
    }

    /**
     * 根据当前的输入判断显示那种形式
     */
    private fun showCode() {
        // Chooses the layout from the list size. The else branch covers sizes above four, which
        // the shown add paths never produce. validateInput runs for every size, so each redraw is
        // also reported.
        when (codes.size) {
            0 -> {
                setCaptchaCode0()
            }
            1 -> {
                setCaptchaCode1()
            }
            2 -> {
                setCaptchaCode2()
            }
            3 -> {
                setCaptchaCode3()
            }
            4 -> {
                setCaptchaCode4()
            }
            else -> {}
        }
        validateInput()
    }

    /**
     * 隐藏键盘
     */
    fun hindSoftInput() {
        binding.codeInput.clearFocus()
        // Drops focus from the hidden field, then asks the input method to hide the keyboard for
        // that field's window.
        imm?.hideSoftInputFromWindow(binding.codeInput.windowToken, 0)
    }

    /**
     * 更新光标的显示
     */
    private fun updateCursor(view: TextView) {
        // Only one cursor blinks at a time: the previous animator loses its listeners and is
        // cancelled before a new one is made for this slot.
        animator?.removeAllListeners()
        animator?.cancel()
        //设置内容为 |
        view.text = "|"
        // The cursor color is split into red, green and blue so that only the alpha is animated.
        // For example, at animatedValue 0.5 the alpha is (0.5 * 255).toInt() = 127.
        val red = cursorColor shr 16 and 0xFF
        val green = cursorColor shr 8 and 0xFF
        val blue = cursorColor and 0xFF
        // After a 100 ms delay, the alpha goes from opaque to transparent over 1000 ms and
        // restarts without end, which makes the blink.
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = 100
            addUpdateListener {
                view.setTextColor(Color.argb(((it.animatedValue as Float) * 255).toInt(), red, green, blue))
            }
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the listener before adding it means the same listener is never registered
        // twice, for example when attach follows construction without a detach.
        listener?.let {
            cm?.removePrimaryClipChangedListener(it)
            cm?.addPrimaryClipChangedListener(it)
        }
        // Restarts the blink only while a slot is still empty and the animator is not running. The
        // cancel in onDetachedFromWindow keeps the update listener, so the blink resumes on the
        // same slot.
        if (codes.size < 4 && animator?.isStarted == false) {
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the blink and unregisters the clipboard listener, so pastes no longer change a
        // view that is detached.
        animator?.cancel()
        if (cm != null) {
            cm?.removePrimaryClipChangedListener(listener)
        }
    }

    /**
     * 业务回调输入的信息
     */
    private fun validateInput() {
        // Nothing is reported until setOnInputListener has been called. A full list reports
        // onSuccess and any other size reports onPartialInput, both with phoneCode.
        val listener = onInputListener ?: return
        if (codes.size == 4) {
            listener.onSuccess(phoneCode)
        } else {
            listener.onPartialInput(phoneCode)
        }
    }

    fun setOnInputListener(onInputListener: OnInputListener) {
        this.onInputListener = onInputListener
    }

    /**
     * 设置底部的颜色
     */
    fun setUnderLineColor(@ColorInt color: Int) {
        // Applies one color to the backgrounds of all four codeView views.
        binding.codeView1.setBackgroundColor(color)
        binding.codeView2.setBackgroundColor(color)
        binding.codeView3.setBackgroundColor(color)
        binding.codeView4.setBackgroundColor(color)
    }

    /**
     * 拉起键盘
     */
    fun showSoftInput() {
        // Makes the hidden field focusable before requesting focus, because requestFocus does
        // nothing on a view that cannot take focus. SHOW_IMPLICIT marks the keyboard request as
        // implicit rather than forced.
        binding.codeInput.isFocusable = true
        binding.codeInput.isFocusableInTouchMode = true
        binding.codeInput.requestFocus()
        imm?.showSoftInput(binding.codeInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
