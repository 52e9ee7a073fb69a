/*
 * Implements a like button: a layout with a background container, an icon and an SVGA player,
 * sized and styled from XML attributes in the constructor. setView stores the before and after
 * icons and installs the click handler. A click either plays an SVGA asset through showEffect or
 * goes straight to showAfterScaleAnimation. When the SVGA loads, svgaAnimationCallback hides the
 * icon after hideBeforeIconMillis. When it finishes or fails, showAfterScaleAnimation swaps in the
 * after icon, optionally scales it in, and calls onEffectEnd. One Handler carries both the delayed
 * icon hiding and the delayed onButtonClick, so clearing it in showEffect cancels both.
 */
package com.core.uikit.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.views.SvgaImageBinding
import com.core.uikit.R
import com.opensource.svgaplayer.SVGACallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import refreshui.LogProvider

/**
 * 支持svga动画的点赞按钮
 *
 */
class UiKitSvgaEffectButton : RelativeLayout {

    /**
     * Used as the log tag for every LogProvider call in this class.
     */
    val TAG = UiKitSvgaEffectButton::class.java.simpleName

    // 事件回调
    private var listener: EffectButtonListener? = null

    // mapping布局binding
    private val binding: SvgaImageBinding? by lazy {
        // The first access inflates the layout, attaches it as children of this view and binds it.
        // Every later access reuses the same binding.
        SvgaImageBinding.bind(View.inflate(context, R.layout.uikit_view_svga_button, this))
    }

    /**
     * Carries the delayed hideIcon and onButtonClick posts. showEffect(String, callback) clears
     * all of its pending messages.
     */
    private val mHandler : Handler = Handler()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * The shorter constructors delegate here with a null attribute set and a zero default style.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {

        // 初始化xml中设置的自定义样式
        val mTypedArray: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UiKitSvgaEffectButton, defStyleAttr, 0)

        val buttonBackgroundDrawable: Drawable? = mTypedArray.getDrawable(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_background)
        if (null != buttonBackgroundDrawable) {
            binding?.imageLayout?.background = buttonBackgroundDrawable
        }

        val buttonIcon: Drawable? = mTypedArray.getDrawable(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_icon)
        if (null != buttonIcon) {
            binding?.imageView?.setImageDrawable(buttonIcon)
        }

        // 设置按钮的图标尺寸
        val buttonIconWidth = mTypedArray.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_icon_width, 0F)
        val buttonIconHeight = mTypedArray.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_icon_height, 0F)

        // Both dimensions must be positive, or the XML icon size is ignored. getDimension returns
        // pixels as a float, and toInt truncates it, so 24.6 becomes 24.
        if(buttonIconWidth > 0 && buttonIconHeight > 0) {
            binding?.imageView?.layoutParams?.width = buttonIconWidth.toInt()
            binding?.imageView?.layoutParams?.height = buttonIconHeight.toInt()
        }

        // 设置按钮的背景大小
        var buttonBgWidth = mTypedArray.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_bg_width, 0F)
        var buttonBgHeight = mTypedArray.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_bg_height, 0F)

        if (buttonBgWidth > 0 && buttonBgHeight > 0) {
            // The background is raised to the icon size per axis: a background 20 wide with an
            // icon 24 wide ends up 24. Unset icon sizes are 0 and never raise anything.
            if (buttonBgWidth < buttonIconWidth) {

                // 背景尺寸不能小于图标尺寸
                buttonBgWidth = buttonIconWidth
            }

            if (buttonBgHeight < buttonIconHeight) {

                // 背景尺寸不能小于图标尺寸
                buttonBgHeight = buttonIconHeight
            }

            binding?.imageLayout?.layoutParams?.width = buttonBgWidth.toInt()
            binding?.imageLayout?.layoutParams?.height = buttonBgHeight.toInt()
        }

        var buttonWidth = mTypedArray.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_width, 0F)
        var buttonHeight = mTypedArray.getDimension(R.styleable.UiKitSvgaEffectButton_UiKitSvgaEffectButton_height, 0F)

        if(buttonWidth > 0 && buttonHeight > 0) {

            // Compares against the background sizes after their own clamping. If the background
            // attributes are unset they stay 0, and the button size is kept as given.
            if (buttonWidth < buttonBgWidth) {

                // 按钮尺寸不能小于背景尺寸
                buttonWidth = buttonBgWidth
            }

            if (buttonHeight < buttonBgHeight) {

                // 按钮尺寸不能小于背景尺寸
                buttonHeight = buttonBgHeight
            }

            binding?.rootLayout?.layoutParams?.width = buttonWidth.toInt()
            binding?.rootLayout?.layoutParams?.height = buttonHeight.toInt()
        }

        // Logs the clamped button size, not the raw XML values.
        LogProvider.getLogger().i(TAG, "init :: buttonBackgroundDrawable = $buttonBackgroundDrawable, buttonIcon = $buttonIcon, buttonWidth = $buttonWidth, " +
                "buttonHeight = $buttonHeight, buttonIconWidth = $buttonIconWidth, buttonIconHeight = $buttonIconHeight")

        //回收TypedArray
        //一定要调用该方法进行资源的回收
        mTypedArray.recycle()
    }

    /**
     * 点赞了后显示的图标
     */
    private var afterIcon : Int = 0

    /**
     * 点赞了前显示的图标
     */
    private var beforeIcon: Int = 0

    /**
     * svga加载资源名
     */
    private var assetsName: String? = null

    /**
     * 在SVGA特效后是否需要动画效果
     */
    private var withAfterAnim = false

    /**
     * 贴花按钮的点击监听回调
     *
     */
    fun setEffectButtonListener(listener: EffectButtonListener) {
        this.listener = listener
    }

    /**
     * 贴花按钮的点击监听回调
     *
     */
    interface EffectButtonListener {
        /**
         * 按钮被点击
         */
        fun onButtonClick(view: View)

        /**
         * 特效播放完毕之后
         */
        fun onEffectEnd()
    }

    /**
     * Delays in milliseconds. hideBeforeIconMillis runs from SVGA load success until the icon is
     * hidden. clickBackMillis runs from showEffect until onButtonClick.
     */
    var showAfterIconMillis : Long = 900
    var hideBeforeIconMillis : Long = 0
    var clickBackMillis : Long = 900

    /**
     * Passed to the SVGA view on each SVGA click. It drives the hide-icon, play, show-final-icon
     * sequence.
     */
    private val svgaAnimationCallback = object : UiKitSVGAImageView.SvgaAnimationCallback {
        override fun onSuccess(view: UiKitSVGAImageView) {
            LogProvider.getLogger().i(TAG, "SVGAAnimationCallback -> onSuccess ::")
            // A delay of 0 still posts, so the icon is hidden on a later message rather than
            // synchronously.
            mHandler.postDelayed({ hideIcon(this@UiKitSvgaEffectButton) }, hideBeforeIconMillis)

            // Replaces the SVGA view's callback so that the end of playback triggers the icon
            // swap.
            view.callback = (object : SVGACallback {
                override fun onFinished() {
                    LogProvider.getLogger().i(TAG, "SVGAAnimationCallback -> onFinished ::")
                    showAfterScaleAnimation()
                }

                override fun onPause() { }

                override fun onRepeat() { }

                override fun onStep(frame: Int, percentage: Double) { }

            })
        }

        // On a load error the final icon is shown anyway, so the listener still receives
        // onEffectEnd.
        override fun onError() {
            LogProvider.getLogger().i(TAG, "SimpleSVGAAnimationCallback -> onError ::")
            showAfterScaleAnimation()
        }

        private fun hideIcon(button: UiKitSvgaEffectButton){
            button.binding?.let {
                it.imageView?.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Stops and hides the SVGA view, then picks one of three outcomes. With afterIcon 0 it
     * restores beforeIcon. Without withAfterAnim it shows afterIcon at once. Otherwise it scales
     * afterIcon in. Each outcome calls onEffectEnd; the scaling one calls it only when the
     * animation ends.
     */
    internal fun showAfterScaleAnimation() {
        LogProvider.getLogger().i(TAG, "showAfterScaleAnimation :: afterIcon = $afterIcon, withAfterAnim = $withAfterAnim")
        binding?.svgaImage?.stopEffect()
        binding?.svgaImage?.visibility = View.GONE
        // 0 is the field's default, meaning no after icon was set by setView.
        if(afterIcon == 0) {
            binding?.imageView?.setImageResource(beforeIcon)
            binding?.imageView?.visibility = View.VISIBLE
            listener?.onEffectEnd()
            return
        }

        binding?.imageView?.setImageResource(afterIcon)
        if(!withAfterAnim) {
            binding?.imageView?.visibility = VISIBLE
            listener?.onEffectEnd()
            return
        }

        // Kept invisible until onAnimationStart makes it visible, so the full-size icon does not
        // flash before scaling begins.
        binding?.imageView?.visibility = View.INVISIBLE
        // Scales from 0 to 1 over 200 ms, pivoting on the centre of the icon.
        val scaleAnimation: Animation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.duration = 200
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                LogProvider.getLogger().i(TAG, "showAfterScaleAnimation :: onAnimationStart ::")
                binding?.imageView?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                LogProvider.getLogger().i(TAG, "showAfterScaleAnimation :: onAnimationEnd ::")
                listener?.onEffectEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Cancels a scale still running from an earlier click before the new one starts.
        binding?.imageView?.clearAnimation()
        binding?.imageView?.startAnimation(scaleAnimation)
        LogProvider.getLogger().i(TAG, "showAfterScaleAnimation :: start scale animation!")
    }

    /**
     * Both accessors return null if the binding is null.
     */
    fun getCustomImageView() : ImageView?{
        return binding?.imageView
    }

    fun getCustomSVGAImageView() : UiKitSVGAImageView?{
        return binding?.svgaImage
    }

    /**
     * The setters return this so calls can be chained.
     */
    fun setButtonBackground(resId: Int): UiKitSvgaEffectButton {
        // 修改按钮背景
        binding?.imageLayout?.setBackgroundResource(resId)
        return this
    }

    /**
     * Non-positive sizes are ignored. The existing layout params are changed in place.
     */
    fun setButtonBgSize(width: Int, height: Int): UiKitSvgaEffectButton {
        if(width > 0 && height > 0) {
            binding?.imageLayout?.layoutParams?.width = width
            binding?.imageLayout?.layoutParams?.height = height
        }
        return this
    }

    fun setButtonIcon(resId: Int): UiKitSvgaEffectButton {
        binding?.imageView?.setImageResource(resId)
        return this
    }

    fun setButtonIconSize(width: Int, height: Int): UiKitSvgaEffectButton {
        if(width > 0 && height > 0) {
            binding?.imageView?.layoutParams?.width = width
            binding?.imageView?.layoutParams?.height = height
        }
        return this
    }

    /**
     * Relies on icons stored by setView. After setView with isLauded true, both fields hold
     * afterIcon, so this shows afterIcon either way.
     */
    fun setButtonIconWithPraise(isLauded: Boolean) {
        binding?.imageView?.setImageResource(if (isLauded) afterIcon else beforeIcon)
    }

    fun setButtonSize(width: Int, height: Int): UiKitSvgaEffectButton {
        if(width > 0 && height > 0) {
            binding?.rootLayout?.layoutParams?.width = width
            binding?.rootLayout?.layoutParams?.height = height
        }
        return this
    }

    /**
     * JvmOverloads gives Java callers overloads without the two trailing defaulted parameters.
     */
    @JvmOverloads
    fun setView(
        isLauded: Boolean,
        beforeIcon: Int,
        afterIcon: Int,
        assetsName: String? = null,
        withAfterAnim: Boolean = false,
    ) {
        LogProvider.getLogger().i(TAG, "setView :: isLauded = $isLauded, beforeIcon = $beforeIcon, afterIcon = $afterIcon, assetsName = $assetsName, withAfterAnim = $withAfterAnim")
        this.assetsName = assetsName

        // When already liked, both icons are set to afterIcon, so a click ends on the liked icon
        // instead of switching back.
        if (!isLauded) {
            this.beforeIcon = beforeIcon
            this.afterIcon = afterIcon
        } else {
            this.beforeIcon = afterIcon
            this.afterIcon = afterIcon
        }

        this.withAfterAnim = withAfterAnim

        binding?.imageView?.setImageResource(this.beforeIcon)
        binding?.imageView?.visibility = View.VISIBLE

        // Each setView call replaces the click listener. The lambda uses the assetsName parameter,
        // not the field.
        setOnClickListener {

            // TextUtils.isEmpty is true for null or zero length, and either one takes the scale
            // path.
            if (!TextUtils.isEmpty(assetsName)) {
                // 显示svga动画
                LogProvider.getLogger().i(TAG, "setView :: onClick : display svga asset = $assetsName")
                showEffect(assetsName!!, svgaAnimationCallback)
            } else {
                // 显示普通缩放动画
                LogProvider.getLogger().i(TAG, "setView :: onClick : display scale animation")
                showAfterScaleAnimation()
                // In this path onButtonClick fires right after the animation starts. In the SVGA
                // path it waits clickBackMillis.
                listener?.onButtonClick(this)
            }
            // Reports the click to the SensorsData auto-track helper on both paths.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun showEffect(assetsName: String, callback: UiKitSVGAImageView.SvgaAnimationCallback?) {
        LogProvider.getLogger().i(TAG, "showEffect :: assetsName = $assetsName")
        binding?.svgaImage?.visibility = View.VISIBLE
        binding?.svgaImage?.stopEffect()
        binding?.svgaImage?.showEffect(assetsName, callback)

        // Drops a pending click callback and hideIcon post from an earlier click. With
        // clickBackMillis 900, clicks at 0 and 500 ms yield a single onButtonClick at about 1400
        // ms.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            // 通知按钮被点击
            listener?.onButtonClick(this)
        },clickBackMillis)

    }

    /**
     * Plays with the internal callback but neither clears the handler nor posts onButtonClick. The
     * icon hide and swap still happen through svgaAnimationCallback.
     */
    fun showEffect(assetsName: String) {
        LogProvider.getLogger().i(TAG, "showEffect :: assetsName = $assetsName")
        binding?.svgaImage?.visibility = View.VISIBLE
        binding?.svgaImage?.stopEffect()
        binding?.svgaImage?.showEffect(assetsName, svgaAnimationCallback)
    }

}
