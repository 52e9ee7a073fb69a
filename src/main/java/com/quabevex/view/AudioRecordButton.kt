/*
 * Implements a hold-to-talk voice button. A press starts an AudioRecorder and a progress loop,
 * sliding outside the button switches to a cancel state, and lifting inside stops recording and
 * reports the file through RecordListener. The state field (INIT, PRESSED, CANCEL) drives both the
 * UI in setState and the touch handling. A Handler-posted runnable polls the elapsed time, updates
 * the circular progress and the seconds hint, and ends the recording itself once MAX_TIME is
 * reached. endRecord reads the file path from the voice_path preference rather than from the
 * recorder.
 */
package com.quabevex.view

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import logging.LoggerProvider as LogHelper

import prefs.PrefsHelper

import msg.msg_api.R
import msg.msg_api.databinding.MsgViewAudioRecordBtnBinding

import audio.AudioRecorder

import java.io.File

class AudioRecordButton : RelativeLayout {

    /**
     * One of INIT, PRESSED or CANCEL; INIT also tells the runnable and the move, up and cancel
     * handlers that no recording is active.
     */
    private var state = INIT
    private var mAudioRecorder: AudioRecorder? = null
    private var binding: MsgViewAudioRecordBtnBinding? = null
    var listener: RecordListener? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * All constructors use this. It creates the recorder, inflates and binds the layout, applies
     * the optional hintColor attribute to the seconds hint (gray by default) and then resets the
     * UI to INIT.
     */
    private fun init(attrs: AttributeSet?) {
        mAudioRecorder = AudioRecorder(context)
        binding = MsgViewAudioRecordBtnBinding.bind(View.inflate(context,
                R.layout.msg_view_audio_record_btn, this))
        if (attrs != null) {
            val priority = intArrayOf(R.attr.hintColor)
            val array = context.obtainStyledAttributes(attrs, priority)
            binding?.audioHint
                    ?.setTextColor(array.getColor(0, ContextCompat.getColor(context,
                            R.color.msg_audio_record_button_text_gray)))
            array.recycle()
        }
        setState(INIT)
    }

    /**
     * Uses the looper of the constructing thread; the runnable reposts itself here.
     */
    private val mHandler = Handler()

    /**
     * Reposts itself with no delay, so it polls on every looper pass until the state returns to
     * INIT.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (state == INIT) {
                return
            }
            val elapsed = mAudioRecorder?.elapsedTime ?: 0L
            // Whole seconds: 2500 ms gives 2, because the Long division already truncates.
            val elapsedTime = Math.floor((elapsed / 1000).toDouble()).toInt()
            if (elapsed < MAX_TIME) {
                // For example, 30025 ms of 60050 gives a progress of 0.5.
                binding?.progressView?.progress = elapsed.toFloat() * 1.0f / MAX_TIME
                mHandler.post(this)
            } else {
                // At or past MAX_TIME the recording ends as if the finger were released: INIT
                // stops the loop and endRecord delivers the file.
                binding?.progressView?.progress = 1f
                setHint(elapsedTime)
                setState(INIT)
                endRecord()
            }
            // Only the pressed state updates the seconds; in CANCEL the hint keeps its last value.
            if (state == PRESSED) {
                setHint(elapsedTime)
            }
        }
    }

    private fun setHint(second: Int) {
        val hint = "$second\""
        binding?.audioHint?.text = hint
    }

    /**
     * Always reports UP first. Recordings under 1000 ms are cancelled. Otherwise onRecordFinished
     * receives the voice_path file, but only if that file exists and is not empty.
     */
    fun endRecord() {
        val duration = mAudioRecorder?.stopRecording() ?: 0L
        listener?.onTouchAction(TouchAction.UP)
        //不足1秒的录音直接取消
        if (duration < 1000L) {
            mAudioRecorder?.cancelRecording()
            if (mAudioRecorder != null && mAudioRecorder!!.isRecording) {
                LogHelper.instance.getLogger().debug("AudioRecordButton", "录音时间太短")
            }
        } else {
            // stopRecording returns only the duration, so the path comes from preferences.
            val fileUri = PrefsHelper.getInstance().getString("voice_path")
            if (!TextUtils.isEmpty(fileUri)) {
                val file = File(fileUri)
                if (file.exists() && file.length() > 0) {
                    listener?.onRecordFinished(Uri.parse(fileUri), duration.toInt()) ?: Unit
                    // Returning here means the failure log below runs only when no usable file was
                    // found.
                    return
                }
            }
            LogHelper.instance.getLogger().debug("AudioRecordButton", "录音失败")
        }
    }

    /**
     * Stops the progress loop and discards any unfinished recording when the view leaves the
     * window, so no file is reported afterwards.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler?.removeCallbacksAndMessages(null)
        if (state != INIT) {
            setState(INIT)
            mAudioRecorder?.cancelRecording()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Screen bounds of the inner audio button, compared with rawX and rawY to detect a finger
        // that slides off it; width and height fall back to 0 without a binding.
        val location = IntArray(2)
        binding?.audioButton?.getLocationOnScreen(location)

        val left = location[0]
        val right = left + (binding?.audioButton?.width ?: 0)
        val top = location[1]
        val bottom = top + (binding?.audioButton?.height ?: 0)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                setState(PRESSED)
                listener?.onTouchAction(TouchAction.DOWN)
                if (mAudioRecorder != null) {
                    // The runnable is posted before recording starts, but it runs on a later
                    // looper pass, by which time recording has begun.
                    mHandler.post(runnable)
                    mAudioRecorder!!.startRecording()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // INIT here means the gesture has already ended, for example because the MAX_TIME
                // limit stopped it, so later events are ignored.
                if (state == INIT) {
                    return true
                }
                var rawX = event.rawX
                var rawY = event.rawY

                // Rechecked on every move: outside the button sets CANCEL, and back inside
                // restores PRESSED.
                if (rawY < location[1] || rawY > bottom || rawX < location[0] || rawX > right) {
                    setState(CANCEL)
                } else {
                    setState(PRESSED)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (state == INIT) {
                    return true
                }
                var rawX = event.rawX
                var rawY = event.rawY

                // Resetting first makes the runnable stop on its next pass, whichever branch
                // follows.
                setState(INIT)
                // A release outside the button discards the recording and reports CANCEL instead
                // of UP.
                if (rawY < location[1] || rawY > bottom || rawX < location[0] || rawX > right) {
                    mAudioRecorder?.cancelRecording()
                    listener?.onTouchAction(TouchAction.CANCEL)
                } else {
                    endRecord()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (state == INIT) {
                    return true
                }
                // A system cancel always discards the recording, whatever the finger position.
                setState(INIT)
                mAudioRecorder?.cancelRecording()
                listener?.onTouchAction(TouchAction.CANCEL)
            }
        }
        // Consumes every event so this view receives the whole gesture.
        return true
    }

    /**
     * Stores the state and restyles the hints, progress colour, button background and icon. Only
     * INIT clears the seconds text and the progress. Other values change the field but not the UI.
     */
    fun setState(state: Int) {
        this.state = state
        when (state) {
            INIT -> {
                binding?.actionHint?.text = "按住说话"
                binding?.actionHint?.setTextColor(resources
                        .getColor(R.color.msg_audio_record_button_text_gray))
                binding?.audioHint?.text = ""
                binding?.audioHint?.setTextColor(resources
                        .getColor(R.color.msg_audio_record_button_text_gray))
                binding?.progressView?.progress = 0f
                binding?.progressView?.setProgressColor(resources.getColor(R.color.msg_circle_progress))

                binding?.audioButton?.setBackgroundResource(R.drawable.msg_shape_audio_btn_normal)
                binding?.audioIcon?.setImageResource(R.drawable.msg_icon_message_input_audio_mic)
            }
            PRESSED -> {
                binding?.actionHint?.text = "上滑取消"
                binding?.actionHint?.setTextColor(resources
                        .getColor(R.color.msg_audio_record_button_text_gray))
                binding?.audioHint?.setTextColor(resources
                        .getColor(R.color.msg_audio_record_button_text_gray))
                binding?.progressView?.setProgressColor(resources.getColor(R.color.msg_circle_progress))

                binding?.audioButton?.setBackgroundResource(R.drawable.msg_shape_audio_btn_pressed)
                binding?.audioIcon?.setImageResource(R.drawable.msg_icon_message_input_audio_mic)
            }
            CANCEL -> {
                val second = Math.floor(((mAudioRecorder?.elapsedTime
                        ?: 0L) / 1000).toDouble())

                binding?.actionHint?.text = "松手取消"
                binding?.actionHint?.setTextColor(resources.getColor(R.color.msg_audio_red_color))
                binding?.audioHint?.setTextColor(resources.getColor(R.color.msg_audio_red_color))
                binding?.progressView?.setProgressColor(resources.getColor(R.color.msg_audio_red_color))

                binding?.audioButton?.setBackgroundResource(R.drawable.msg_shape_audio_btn_pressed)
                binding?.audioIcon?.setImageResource(R.drawable.msg_icon_message_input_audio_delete)
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Recording limit in milliseconds, compared with the recorder's elapsed time; at 60050 ms
         * the whole seconds read 60.
         */
        const val MAX_TIME = 60050
        const val INIT = 0
        const val PRESSED = 1
        const val CANCEL = 2
    }

    /**
     * onTouchAction gets DOWN on press, UP whenever endRecord runs, and CANCEL on a release
     * outside or a system cancel. onRecordFinished follows UP only for a kept recording, with the
     * duration in milliseconds.
     */
    interface RecordListener {
        fun onRecordFinished(uri: Uri, duration: Int)
        fun onTouchAction(touchAction: TouchAction)
    }

    enum class TouchAction {
        DOWN, UP, CANCEL
    }
}
