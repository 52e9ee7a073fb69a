/*
 * A like indicator showing one of four states: none, left, right or both liked. setStatus clamps
 * the status, picks a drawable (mirroring left and right in right-to-left locales) and starts or
 * stops a heartbeat pulse on the icon. The pulse runs only after showAnim(true) has enabled it,
 * and never in the both-liked state. setListener forwards taps from the icon.
 */
package com.quararo.iwee.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.binding2.ZenraToMatchLikeBinding
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.iwee.live.live.R
import androidx.core.text.TextUtilsCompat
import java.util.Locale

class CamLikeButton : ConstraintLayout {
    private var mBinding: ZenraToMatchLikeBinding? = null
    private var curStatus = STATUS_DEFAULT
    var animPlay: Animation? = null
    /**
     * Gate for showHeartBeat; false until showAnim(true), so setStatus alone never starts the
     * pulse.
     */
    private var canShowAnim = false
    private var isRTL = false

    constructor(context: Context) : super(context) {
        initView(context)
        // 1 is the right-to-left layout direction; this runs after initView, so the first
        // setStatus sees isRTL as false.
        isRTL = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
        isRTL = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1
    }


    fun initView(context: Context, attrs: AttributeSet? = null) {
        mBinding = ZenraToMatchLikeBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs before initAnim and before isRTL is set; the default state needs neither, and
        // canShowAnim is still false, so nothing animates.
        setStatus(null)
        initAnim()
    }


    fun setListener(listener: ((Any?) -> Unit)?) {
        mBinding?.ivLike?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                listener?.invoke(view)
            }
        })
    }


    fun setStatus(status: Int?) {
        // Values outside 0..3, or null, fall back to STATUS_DEFAULT; for example 5 shows
        // live_ic_no_like.
        curStatus = if (status != null && status >= STATUS_DEFAULT && status <= STATUS_BOTH_LIKE) {
            status
        } else {
            STATUS_DEFAULT
        }
        val resId: Int = when (curStatus) {
            STATUS_LEFT_LIKE -> {
                showHeartBeat()
                // In right-to-left layouts the left-like state uses the right-facing drawable so
                // the icon mirrors the layout.
                if (isRTL) R.drawable.live_ic_right_like else R.drawable.live_ic_left_like
            }

            STATUS_RIGHT_LIKE -> {
                showHeartBeat()
                if (isRTL) R.drawable.live_ic_left_like else R.drawable.live_ic_right_like
            }

            STATUS_BOTH_LIKE -> {
                // Both liked is final, so the pulse is stopped instead of started.
                hiddenHearBeat()
                R.drawable.live_ic_both_like
            }

            else -> {
                showHeartBeat()
                R.drawable.live_ic_no_like
            }
        }

        mBinding?.apply {
            ivLike?.setImageResource(resId)
        }
    }

    fun showAnim(canShowAnim: Boolean) {
        this@CamLikeButton.canShowAnim = canShowAnim
        if (canShowAnim) {
            // Re-enabling keeps the both-liked icon still, as setStatus does.
            if (curStatus == STATUS_BOTH_LIKE) {
                hiddenHearBeat()
            } else {
                showHeartBeat()
            }
        } else {
            hiddenHearBeat()
        }
    }

    fun showHeartBeat() {
        if (canShowAnim){
            animPlay?.repeatMode = Animation.REVERSE
            animPlay?.repeatCount = Animation.INFINITE
            mBinding?.ivLike?.startAnimation(animPlay)
        }
    }

    private fun hiddenHearBeat() {
        // Cancelling alone leaves the view holding the animation; clearAnimation detaches it.
        animPlay?.cancel()
        mBinding?.ivLike?.clearAnimation()
    }

    private fun initAnim() {
        animPlay = AnimationUtils.loadAnimation(context, R.anim.cam_like_btn_heartbeat)
    }

    companion object {
        const val STATUS_DEFAULT = 0
        const val STATUS_LEFT_LIKE = 1
        const val STATUS_RIGHT_LIKE = 2
        const val STATUS_BOTH_LIKE = 3

    }
}
