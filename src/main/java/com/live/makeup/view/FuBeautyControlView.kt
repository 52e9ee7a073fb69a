package com.live.makeup.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.beauty.FuControlListener
import beauty.ui.BeautyConfig
import com.live.makeup.R
import com.live.makeup.beautypanel.BeautyFilter

/**
 * The beauty panel under a camera preview: a row of the filters and two sliders, the filter's
 * strength and skin smoothing. Each change is kept in BeautyConfig and told to the listener, which
 * hands it to the video processor.
 */
class FuBeautyControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: FuControlListener? = null
    private val filterRow = LinearLayout(context)
    private val strengthBar = SeekBar(context).apply { max = 100 }
    private val smoothBar = SeekBar(context).apply { max = 100 }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#CC000000"))
        addView(HorizontalScrollView(context).apply { addView(filterRow) })
        BeautyFilter.values().forEach { filter ->
            filterRow.addView(TextView(context).apply {
                setText(filter.description)
                setTextColor(Color.WHITE)
                setCompoundDrawablesWithIntrinsicBounds(0, filter.resId, 0, 0)
                setPadding(16, 8, 16, 8)
                tag = filter
                setOnClickListener { select(filter) }
            })
        }
        addSlider(strengthBar, R.string.layouts_beauty_strength)
        addSlider(smoothBar, R.string.layouts_beauty_smoothing)
        strengthBar.setOnSeekBarChangeListener(onChange { level ->
            BeautyConfig.filterLevels[levelKey(BeautyConfig.currentFilter)] = level
            listener?.setFilterStrength(level)
        })
        smoothBar.setOnSeekBarChangeListener(onChange { level ->
            BeautyConfig.blurLevel = level
            listener?.setSmoothLevel(level)
        })
        reset()
    }

    fun setOnFUControlListener(listener: FuControlListener?) {
        this.listener = listener
    }

    /** Shows the kept choice again: the current filter marked and in view, the sliders at its levels. */
    fun reset() {
        val current = BeautyConfig.currentFilter
        for (i in 0 until filterRow.childCount) {
            val item = filterRow.getChildAt(i)
            item.setBackgroundColor(if (item.tag == current) Color.parseColor("#FFFF0064") else Color.TRANSPARENT)
            // the row scrolls so that the marked filter shows
            if (item.tag == current) item.requestRectangleOnScreen(Rect(0, 0, item.width, item.height), true)
        }
        strengthBar.progress = ((BeautyConfig.filterLevels[levelKey(current)] ?: 0f) * 100).toInt()
        smoothBar.progress = (BeautyConfig.blurLevel * 100).toInt()
    }

    /** Hands the kept choice to the listener again, as the camera starts. */
    fun onResume() {
        val current = BeautyConfig.currentFilter
        listener?.setFilter(current)
        listener?.setFilterStrength(BeautyConfig.filterLevels[levelKey(current)] ?: 0f)
        listener?.setSmoothLevel(BeautyConfig.blurLevel)
    }

    private fun select(filter: BeautyFilter) {
        BeautyConfig.currentFilter = filter
        listener?.setFilter(filter)
        listener?.setFilterStrength(BeautyConfig.filterLevels[levelKey(filter)] ?: 0f)
        reset()
    }

    /** A slider with its word after it; its track is light so that it shows at 0 on the dark panel. */
    private fun addSlider(bar: SeekBar, label: Int) {
        bar.progressBackgroundTintList = ColorStateList.valueOf(Color.WHITE)
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                setText(label)
                setTextColor(Color.WHITE)
                setPadding(0, 0, 16, 0)
            })
        })
    }

    /** BeautyConfig keeps a filter's strength under "FilterLevel_" and the filter's name. */
    private fun levelKey(filter: BeautyFilter) = "FilterLevel_" + filter.filterName

    private fun onChange(apply: (Float) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) apply(progress / 100f)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}
