package com.core.uikit.view.statepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.uikit.state.MultiStateConfigHolder
import app.uikit.state.StateView

/**
 * Shows one state page (loading, error, empty, blank ...) over the screen's content (the
 * container's own children, which stay). Each page class is created once, its view made once,
 * and bound again on every show.
 */
class MultiStateContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pages = HashMap<Class<out StateView>, Pair<StateView, View>>()

    var currentState: StateView? = null
        private set

    fun <T : StateView> show(
        clazz: Class<T>,
        enableAnimation: Boolean,
        position: Int? = null,
        notify: (T) -> Unit = {}
    ) {
        val (page, view) = pages.getOrPut(clazz) {
            val page = clazz.newInstance()
            page to page.createView(context, LayoutInflater.from(context), this)
        }
        // Only the other state pages go: the screen's own children (its content) stay under the page.
        pages.values.forEach { (_, other) -> if (other !== view) removeView(other) }
        if (view.parent == null) addView(view)
        page.bindView(view, position)
        if (enableAnimation) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(MultiStateConfigHolder.getConfig().alphaDuration).start()
        }
        currentState = page
        @Suppress("UNCHECKED_CAST")
        notify(page as T)
    }

    inline fun <reified T : StateView> show(
        enableAnimation: Boolean,
        position: Int? = null,
        noinline notify: (T) -> Unit = {}
    ) = show(T::class.java, enableAnimation, position, notify)
}
