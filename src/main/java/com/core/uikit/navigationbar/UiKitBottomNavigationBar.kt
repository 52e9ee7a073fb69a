package com.core.uikit.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * Bottom tab bar. Each [UiKitBottomNavigationTab] is tagged (View tag) and names a fragment
 * class; once [setup] has given the fragment manager and container, selecting a tab attaches its
 * fragment into the container under the tab's tag (or shows it again) and hides the previous one,
 * which leaves the resumed state (max lifecycle STARTED) until it is shown again.
 */
class UiKitBottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnSelectListener {
        fun onSelect(position: Int, tag: String)
        fun onUnSelect(position: Int, tag: String)
        fun onReSelect(position: Int, tag: String)
    }

    private val tabs = ArrayList<UiKitBottomNavigationTab>()
    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private var currentPosition = -1
    private var needHideTitle = false
    private var listener: OnSelectListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun cleanItems() {
        removeAllViews()
        tabs.clear()
        currentPosition = -1
    }

    /**
     * Titles of tabs added from now on stay hidden until [setup] shows the bar in its final state.
     */
    fun setNeedHidenTitle(hide: Boolean) {
        needHideTitle = hide
    }

    fun addItem(tab: UiKitBottomNavigationTab) {
        tabs.add(tab)
        tab.setTitleVisible(!needHideTitle)
        tab.setActive(false)
        tab.setOnClickListener { selectTab(tabs.indexOf(tab)) }
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun setup(fragmentManager: FragmentManager, containerId: Int, index: Int) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        tabs.forEach { it.setTitleVisible(true) }
        selectTab(index)
    }

    /**
     * The listener also hears the tab that is selected at the time it is set.
     */
    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
        if (currentPosition in tabs.indices) {
            listener?.onSelect(currentPosition, tagAt(currentPosition))
        }
    }

    fun getCurrentPosition(): Int = currentPosition

    fun getTabAt(index: Int): UiKitBottomNavigationTab? = tabs.getOrNull(index)

    fun findTabByTag(tag: String): UiKitBottomNavigationTab? = tabs.firstOrNull { it.tag == tag }

    /**
     * An index outside the tabs selects nothing.
     */
    fun selectTab(index: Int) {
        if (index !in tabs.indices) {
            return
        }
        if (index == currentPosition) {
            listener?.onReSelect(index, tagAt(index))
            return
        }
        val old = currentPosition
        fragmentManager?.let { fm ->
            val transaction = fm.beginTransaction()
            if (old in tabs.indices) {
                fm.findFragmentByTag(tagAt(old))?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            }
            val tag = tagAt(index)
            val existing = fm.findFragmentByTag(tag)
            val fragmentClass = tabs[index].fragmentClass
            if (existing != null) {
                transaction.show(existing).setMaxLifecycle(existing, Lifecycle.State.RESUMED)
            } else if (fragmentClass != null) {
                val fragment = fm.fragmentFactory.instantiate(context.classLoader, fragmentClass.name)
                transaction.add(containerId, fragment, tag)
            }
            transaction.commitAllowingStateLoss()
        }
        currentPosition = index
        tabs.forEachIndexed { i, tab -> tab.setActive(i == index) }
        if (old in tabs.indices) {
            listener?.onUnSelect(old, tagAt(old))
        }
        listener?.onSelect(index, tagAt(index))
    }

    private fun tagAt(index: Int): String = tabs[index].tag?.toString() ?: index.toString()
}
