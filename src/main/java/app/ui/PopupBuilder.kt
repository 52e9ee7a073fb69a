/*
 * Holds popup display settings as read-only properties backed by private fields. Outside code
 * changes them only through methods that mostly return the same builder, so calls can be chained.
 * Every field has a default, such as opaque black text at size 10 and line spacing 1.
 */
package app.ui

import android.graphics.Bitmap

class PopupBuilder {
    val iconRes: Int
    get() = _iconRes
    private var _iconRes: Int = 0

    val bitmap: Bitmap?
        get() = _bitmap
    private var _bitmap: Bitmap? = null

    val enabled: Boolean
        get() = _enabled
    private var _enabled: Boolean = false

    val title: String?
        get() = _title
    private var _title: String? = null

    val textColor: Int
        get() = _textColor
    /**
     * -0x1000000 is the ARGB int 0xFF000000: alpha 255 with zero red, green and blue, which is
     * opaque black.
     */
    private var _textColor: Int = -0x1000000

    val textSize: Float?
        get() = _textSize
    /**
     * The field is nullable, and textSize or setTextSize accept null.
     */
    private var _textSize: Float? = 10.0f

    val text: String
        get() = _text
    private var _text: String = "首页"

    val lineSpacing: Float?
        get() = _lineSpacing
    private var _lineSpacing: Float? = 1.0f

    val backgroundRes: Int
        get() = _backgroundRes
    // android.R.drawable resource id
    private var _backgroundRes: Int = 17301547

    val subtitle: String
        get() = _subtitle
    private var _subtitle: String = ""

    val hint: String
        get() = _hint
    private var _hint: String = ""


    val tag: String?
        get() = _tag
    private var _tag: String? = null

    val animation: String?
        get() = _animation
    private var _animation: String? = null


    // <editor-fold desc="Chain Property Setters">

    fun title(value: String?): PopupBuilder {
        _title = value
        return this
    }

    fun tag(value: String?): PopupBuilder {
        _tag = value
        return this
    }

    /**
     * icon, textColor and textSize delegate to setIconRes, setTextColor and setTextSize, so both
     * spellings write the same fields.
     */
    fun icon(value: Int): PopupBuilder = setIconRes(value)

    fun textColor(value: Int): PopupBuilder = setTextColor(value)

    fun textSize(value: Float?): PopupBuilder = setTextSize(value)

    fun animation(value: String?): PopupBuilder {
        _animation = value
        return this
    }

    fun setIconRes(value: Int): PopupBuilder {
        _iconRes = value
        return this
    }

    fun setBackgroundRes(value:Int):PopupBuilder{
        _backgroundRes = value
        return this
    }
    /**
     * Unlike the other setters, setTitle returns nothing and cannot be chained; title(value)
     * writes the same field and returns the builder.
     */
    fun setTitle(value: String?) {
        _title = value
    }

    fun setTextColor(value: Int):PopupBuilder {
        _textColor = value
        return this
    }

    fun setTextSize(value: Float?):PopupBuilder {
        _textSize = value
        return this
    }

    fun setText(text: String):PopupBuilder {
        _text = text
        return this
    }



    fun setDescription(s: String?): PopupBuilder {
        return this
    }

    // </editor-fold>
}
