package com.core.common.utils

import android.view.View
import com.core.common.listeners.NoDoubleClickListener

/** Makes the view visible. */
fun View.show() { visibility = View.VISIBLE }

/** Removes the view from the layout (GONE). */
fun View.hide() { visibility = View.GONE }

fun View.setOnClick(block: (View) -> Unit) = setOnClickListener { block(it) }

/** A click handler that drops repeated taps within a second (NoDoubleClickListener). */
fun View.setOnSingleClick(block: (View) -> Unit) = setOnClickListener(object : NoDoubleClickListener() {
    override fun onNoDoubleClick(view: View?) = block(view ?: this@setOnSingleClick)
})

fun View.onClick(block: (View) -> Unit) = setOnSingleClick(block)

fun View.setDebouncedClick(block: (View) -> Unit) = setOnSingleClick(block)
