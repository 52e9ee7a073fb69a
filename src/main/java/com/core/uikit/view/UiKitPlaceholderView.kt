/*
 * A placeholder panel for empty, error or no-permission screens, with an icon, a title, a
 * description and one optional button. Construction first reads the view's XML attributes: it
 * applies a preset type, then lets explicit XML values override that preset's title, description,
 * icon and button. Each preset calls the same public setters that callers use later. Icons for
 * presets come from the current theme, and an icon that is missing leaves the previous image in
 * place. The title and description hide themselves when empty, so the layout shrinks to the parts
 * that are shown.
 */
package com.core.uikit.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.core.uikit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.ui.views.PlaceholderBinding
import logging.LoggerProvider as Nexus
import v4.StringUtils

/**
 * Inflates its layout into itself, so the view tree is this FrameLayout plus the inflated
 * children.
 */
class UiKitPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs the caller's listener first and then reports the click to the tracking helper. Like the
     * other overload, it replaces any listener set earlier.
     */
    fun setPlaceholderButtonListener(listener: (View) -> Unit) {
        binding?.button?.setOnClickListener {
            listener(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private val TAG = UiKitPlaceholderView::class.java.simpleName
    /**
     * The layout is inflated on first access, which happens in init. It must stay declared above
     * init, because initializers run in textual order and the delegate would not exist yet.
     */
    private val binding by lazy { PlaceholderBinding.bind(inflate(context, R.layout.uikit_view_placeholder, this)) }

    /**
     * 占位图描述文本
     */
    fun setPlaceholderDescription(description: String?) {
        // Empty text uses GONE instead of blank text, so the empty row takes no space.
        if (StringUtils.isEmpty(description)) {
            binding?.description?.visibility = GONE
        } else {
            binding?.description?.visibility = VISIBLE
            binding?.description?.text = description ?: ""
        }
    }

    /**
     * 占位图描述文本
     */
    fun setPlaceholderDescription(@StringRes resId: Int) = setPlaceholderDescription(resources.getString(resId))

    /**
     * 占位图 Bitmap
     */
    fun setPlaceHolderBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves the current image in place instead of clearing it.
        if (bitmap != null) {
            binding?.icon?.setImageBitmap(bitmap)
        }
    }

    /**
     * 占位图 Drawable
     */
    fun setPlaceholderDrawable(drawable: Drawable?) {
        if (drawable != null) {
            binding?.icon?.setImageDrawable(drawable)
        }
    }

    /**
     * 按钮文本
     */
    fun setPlaceholderButtonText(text: String?) {
        // Null clears the button text rather than keeping the old text.
        binding?.button?.text = text ?: ""
    }

    /**
     * 按钮文本颜色
     */
    fun setPlaceholderButtonTextColor(color: Int) {
        binding?.button?.setTextColor(color)
    }

    /**
     * 按钮背景
     */
    fun setPlaceholderButtonBackground(res: Int) {
        binding?.button?.setBackgroundResource(res)
    }

    /**
     * 占位图类型，目前支持：
     * PLACEHOLDER_EMPTY            空数据
     * PLACEHOLDER_NETWORK_ERROR    网络错误
     * PLACEHOLDER_REQUEST_ERROR    请求错误
     * PLACEHOLDER_NO_PERMISSION    没有权限
     */
    fun setPlaceholderType(type: Int) {
        // Only the two error presets set button text. The other presets hide the button and leave
        // its text as it was. Any unrecognised value falls to else: the empty icon with no title
        // or description.
        when (type) {
            PLACEHOLDER_EMPTY        -> {
                val icon = fetchAttr<Drawable>(R.attr.uikit_placeholderIconEmpty)
                if (icon != null) {
                    setPlaceholderDrawable(icon)
                }
                setPlaceholderTitle(resources.getString(R.string.uikit_placeholder_no_data))
                setPlaceholderDescription(null)
                setPlaceholderButtonEnable(false)
            }

            PLACEHOLDER_NETWORK_ERROR -> {
                val icon = fetchAttr<Drawable>(R.attr.uikit_placeholderIconNetworkError)
                if (icon != null) {
                    setPlaceholderDrawable(icon)
                }
                setPlaceholderTitle(R.string.uikit_placeholder_network_error)
                setPlaceholderDescription(R.string.uikit_placeholder_network_please_check)
                setPlaceholderButtonEnable(true)
                setPlaceholderButtonText(R.string.uikit_placeholder_reload)
            }

            PLACEHOLDER_REQUEST_ERROR -> {
                // Request errors reuse the network-error icon and differ only in their strings.
                val icon = fetchAttr<Drawable>(R.attr.uikit_placeholderIconNetworkError)
                if (icon != null) {
                    setPlaceholderDrawable(icon)
                }
                setPlaceholderTitle(R.string.uikit_placeholder_request_error)
                setPlaceholderDescription(R.string.uikit_placeholder_request_retry)
                setPlaceholderButtonEnable(true)
                setPlaceholderButtonText(R.string.uikit_placeholder_reload)
            }

            PLACEHOLDER_NO_PERMISSION -> {
                val icon = fetchAttr<Drawable>(R.attr.uikit_placeholderIconNoPermission)
                if (icon != null) {
                    setPlaceholderDrawable(icon)
                }
                setPlaceholderTitle(R.string.uikit_placeholder_no_permission)
                setPlaceholderDescription("")
                setPlaceholderButtonEnable(false)
            }

            else                     -> {
                val icon = fetchAttr<Drawable>(R.attr.uikit_placeholderIconEmpty)
                if (icon != null) {
                    setPlaceholderDrawable(icon)
                }
                setPlaceholderTitle(null)
                setPlaceholderDescription(null)
                setPlaceholderButtonEnable(false)
            }
        }
    }

    /**
     * 占位图标题
     */
    fun setPlaceholderTitle(title: String?) {
        if (StringUtils.isEmpty(title)) {
            binding?.title?.visibility = GONE
        } else {
            binding?.title?.visibility = VISIBLE
            binding?.title?.text = title ?: ""
        }
    }

    /**
     * 占位图标题
     */
    fun setPlaceholderTitle(@StringRes resId: Int) = setPlaceholderTitle(resources.getString(resId))

    /**
     * 按钮文本
     */
    fun setPlaceholderButtonText(@StringRes resId: Int) {
        binding?.button?.text = (resources.getString(resId))
    }

    /**
     * 占位图 Resources
     */
    fun setPlaceholderResource(@DrawableRes resId: Int) {
        binding?.icon?.setImageResource(resId)
    }

    /**
     * 设置按钮可见
     */
    fun setPlaceholderButtonEnable(enable: Boolean) {
        // Visibility is all that changes here. The minimum height chosen in init is not
        // recomputed.
        binding?.button?.visibility = if (enable) VISIBLE else GONE
    }

    /**
     * 设置根布局背景
     */
    fun setPlaceholderBackground(drawableResId: Int) {
        binding?.root?.setBackgroundResource(drawableResId)
    }

    /**
     * 设置背景颜色
     */
    fun setPlaceholderBackgroundColor(@ColorInt color: Int) {
        // Zero is treated as "not set", so init's default of 0 leaves the background as it is. An
        // explicitly transparent colour is ignored for the same reason.
        if (color != 0) {
            binding?.root?.setBackgroundColor(color)
        }
    }

    /**
     * 设置按钮点击监听
     */
    fun setPlaceholderButtonListener(listener: View.OnClickListener?) {
        // Unlike the lambda overload, this one does no click tracking.
        binding?.button?.setOnClickListener(listener)
    }

    /**
     * 从 Theme 中获取属性，目前仅支持 Drawable
     */
    private inline fun <reified T> fetchAttr(attr: Int): T? {
        // Resolves one attribute against the context's theme, so the value sits at index 0.
        val array = context.obtainStyledAttributes(intArrayOf(attr))
        // Only Drawable is read. Any other T logs an error and yields null. getDrawable returns
        // null when the theme lacks the attribute, and callers then keep the existing icon.
        val t = if (T::class.java == Drawable::class.java) {
            array.getDrawable(0) as? T
        } else {
            Nexus.logger().e(TAG, "fetchAttr :: unable to find target attr from theme, id = ${attr}, check if your theme implement from @style/Uikit.Light")
            null
        }
        // Recycled on every path after reading.
        array.recycle()
        return t
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitPlaceholderView)
        setPlaceholderBackgroundColor(typedArray.getColor(R.styleable.UiKitPlaceholderView_uikit_placeholderBackground, 0))
        // With no type in XML, the empty preset is applied.
        setPlaceholderType(typedArray.getInt(R.styleable.UiKitPlaceholderView_uikit_placeholderType, PLACEHOLDER_EMPTY))
        // Applied after the type, so an XML title or description replaces the type's own.
        typedArray.getString(R.styleable.UiKitPlaceholderView_uikit_placeholderTitle)?.let { setPlaceholderTitle(it) }
        typedArray.getString(R.styleable.UiKitPlaceholderView_uikit_placeholderDescription)?.let { setPlaceholderDescription(it) }
        // A missing XML icon gives null here, which setPlaceholderDrawable ignores, so the
        // preset's themed icon stays.
        setPlaceholderDrawable(typedArray.getDrawable(R.styleable.UiKitPlaceholderView_uikit_placeholderIcon))
        // This overrides the preset's button choice. For example, type network error with no
        // buttonEnable attribute ends with the button hidden, because the default is false.
        val extendButton = typedArray.getBoolean(R.styleable.UiKitPlaceholderView_uikit_placeholderButtonEnable, false)
        setPlaceholderButtonEnable(extendButton)
        // Without XML text, the reload string is used, even when the preset hid the button.
        val buttonText = typedArray.getString(R.styleable.UiKitPlaceholderView_uikit_placeholderButtonText)
        if (buttonText != null) {
            setPlaceholderButtonText(buttonText)
        } else {
            setPlaceholderButtonText(R.string.uikit_placeholder_reload)
        }
        typedArray.recycle()
        minimumWidth = resources.getDimensionPixelSize(R.dimen.uikit_placeholderIconSize)
        // The minimum height picks the taller dimension only when the XML enabled the button.
        minimumHeight = resources.getDimensionPixelSize(if (extendButton) R.dimen.uikit_placeholderMinHeight2 else R.dimen.uikit_placeholderMinHeight1)
        // Sample content for the layout editor preview only; it is applied last, so it overrides
        // the XML values.
        if (isInEditMode) {
            setPlaceholderResource(R.drawable.uikit_img_empty_data)
            setPlaceholderButtonText("没有数据")
            setPlaceholderDescription("多发一些动态吧～")
        }
    }

    /**
     * Values for setPlaceholderType and the placeholderType XML attribute. Zero is also the
     * default when the attribute is absent.
     */
    companion object {
        const val PLACEHOLDER_EMPTY = 0
        const val PLACEHOLDER_NETWORK_ERROR = 1
        const val PLACEHOLDER_REQUEST_ERROR = 2
        const val PLACEHOLDER_NO_PERMISSION = 3
    }

}
