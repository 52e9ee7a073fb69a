/*
 * Gives a view a StateListDrawable background whose rounded shapes differ in fill, stroke and
 * corners by state. attach reads the StateView attributes and binds the view. After that, each
 * setter changes a field and rebuilds the whole background through apply; setters called before
 * attach only store values. Pressed and disabled values fall back to the normal ones, and a custom
 * state starts from the normal values when it is first set. refresh must follow a measure pass for
 * round corners to track the view's height.
 */
package statedrawable

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.core.uikit.R

/**
 * Builds the background of a state view: a rounded shape with its own fill and stroke for the
 * normal, pressed and disabled states and for any custom state, read from the layout (attrs of
 * StateView) and changed in code.
 */
class StateDrawableManager {

    /**
     * One state's look. Its GradientDrawable is made once and repainted by shape on each apply, so
     * every rebuilt list reuses the same drawables.
     */
    private class Style(var backgroundColor: Int = 0, var strokeColor: Int = 0, var strokeWidth: Int = 0) {
        val drawable = GradientDrawable()
    }

    private var view: View? = null
    private val normal = Style()
    private val pressed = Style()
    private val unable = Style()
    /**
     * Custom styles keyed by state attribute id, kept in insertion order, which is the order apply
     * adds them in.
     */
    private val custom = LinkedHashMap<Int, Style>()
    private var animationDuration = 0
    private var radius: FloatArray? = null
    private var round = false
    private var dashWidth = 0f
    private var dashGap = 0f

    fun attach(attrs: AttributeSet?, defStyleAttr: Int, view: View) {
        this.view = view
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.StateView, defStyleAttr, 0)
        normal.backgroundColor = a.getColor(R.styleable.StateView_sd_normalBackgroundColor, 0)
        pressed.backgroundColor = a.getColor(R.styleable.StateView_sd_pressedBackgroundColor, normal.backgroundColor)
        unable.backgroundColor = a.getColor(R.styleable.StateView_sd_unableBackgroundColor, normal.backgroundColor)
        normal.strokeColor = a.getColor(R.styleable.StateView_sd_normalStrokeColor, 0)
        pressed.strokeColor = a.getColor(R.styleable.StateView_sd_pressedStrokeColor, normal.strokeColor)
        unable.strokeColor = a.getColor(R.styleable.StateView_sd_unableStrokeColor, normal.strokeColor)
        normal.strokeWidth = a.getDimensionPixelSize(R.styleable.StateView_sd_normalStrokeWidth, 0)
        pressed.strokeWidth = a.getDimensionPixelSize(R.styleable.StateView_sd_pressedStrokeWidth, normal.strokeWidth)
        unable.strokeWidth = a.getDimensionPixelSize(R.styleable.StateView_sd_unableStrokeWidth, normal.strokeWidth)
        animationDuration = a.getInteger(R.styleable.StateView_sd_animationDuration, 0)
        round = a.getBoolean(R.styleable.StateView_sd_round, false)
        val r = a.getDimension(R.styleable.StateView_sd_radius, 0f)
        // A background is built here only when the layout sets a normal background or stroke
        // colour; otherwise the view keeps its own background until a setter runs.
        val set = a.hasValue(R.styleable.StateView_sd_normalBackgroundColor) ||
                a.hasValue(R.styleable.StateView_sd_normalStrokeColor)
        a.recycle()
        if (r > 0f) radius = FloatArray(8) { r }
        if (set) apply()
    }

    /** After a measure pass: a round view takes half its height as corner radius. */
    fun refresh() {
        val v = view ?: return
        if (round && v.measuredHeight > 0) {
            val r = v.measuredHeight / 2f
            // Only the first radius is compared. For example, a measured height of 40 gives 20,
            // and setRadius runs only when that value changes, so repeated measures don't rebuild
            // the background.
            if (radius?.get(0) != r) setRadius(r)
        }
    }

    fun setAnimationDuration(animationDuration: Int) {
        this.animationDuration = animationDuration
        apply()
    }

    fun setNormalBackgroundColor(color: Int) = update { normal.backgroundColor = color }
    fun setNormalStrokeColor(color: Int) = update { normal.strokeColor = color }
    fun setNormalStrokeWidth(width: Int) = update { normal.strokeWidth = width }
    fun setPressedBackgroundColor(color: Int) = update { pressed.backgroundColor = color }
    fun setPressedStrokeColor(color: Int) = update { pressed.strokeColor = color }
    fun setPressedStrokeWidth(width: Int) = update { pressed.strokeWidth = width }
    fun setUnableBackgroundColor(color: Int) = update { unable.backgroundColor = color }
    fun setUnableStrokeColor(color: Int) = update { unable.strokeColor = color }
    fun setUnableStrokeWidth(width: Int) = update { unable.strokeWidth = width }

    fun setStateBackgroundColor(customState: Int, color: Int, duration: Int) =
        updateCustom(customState, duration) { it.backgroundColor = color }

    fun setStateStrokeColor(customState: Int, color: Int, duration: Int) =
        updateCustom(customState, duration) { it.strokeColor = color }

    fun setStateStrokeWidth(customState: Int, width: Int, duration: Int) =
        updateCustom(customState, duration) { it.strokeWidth = width }

    fun setRadius(radius: Float) = update { this.radius = FloatArray(8) { radius } }

    /** Four corners (top-left, top-right, bottom-right, bottom-left) or eight x/y radii. */
    fun setRadius(radius: FloatArray) = update {
        // Four values are doubled into x/y pairs, so [4, 8, 0, 0] becomes [4, 4, 8, 8, 0, 0, 0,
        // 0]; an array of any other size is stored as given.
        this.radius = if (radius.size == 4) FloatArray(8) { radius[it / 2] } else radius
    }

    fun setStrokeDash(dashWidth: Float, dashGap: Float) = update {
        this.dashWidth = dashWidth
        this.dashGap = dashGap
    }

    fun setRound(round: Boolean) {
        this.round = round
        // This only asks for a new layout; the radius changes when refresh runs after the next
        // measure.
        view?.requestLayout()
    }

    private fun update(change: () -> Unit) {
        change()
        apply()
    }

    private fun updateCustom(state: Int, duration: Int, change: (Style) -> Unit) {
        change(custom.getOrPut(state) { Style(normal.backgroundColor, normal.strokeColor, normal.strokeWidth) })
        // The duration replaces the single fade time shared by all states, not only this state's.
        animationDuration = duration
        apply()
    }

    private fun apply() {
        val v = view ?: return
        val list = StateListDrawable()
        list.setEnterFadeDuration(animationDuration)
        list.setExitFadeDuration(animationDuration)
        // A StateListDrawable picks the first entry that matches, so custom states win over
        // disabled and pressed, and the empty set added last catches everything else as normal.
        custom.forEach { (state, style) -> list.addState(intArrayOf(state), shape(style)) }
        list.addState(intArrayOf(-android.R.attr.state_enabled), shape(unable))
        list.addState(intArrayOf(android.R.attr.state_pressed), shape(pressed))
        list.addState(intArrayOf(), shape(normal))
        v.background = list
    }

    private fun shape(style: Style): GradientDrawable = style.drawable.apply {
        setColor(style.backgroundColor)
        // A dash width of 0 draws a solid stroke.
        setStroke(style.strokeWidth, style.strokeColor, dashWidth, dashGap)
        // Without a radius, the shape keeps whatever corners it already has.
        radius?.let { cornerRadii = it }
    }
}
