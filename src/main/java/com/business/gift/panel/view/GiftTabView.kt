/*
 * Shows a single tab label with an underline. tabSelected switches the text between bold and
 * normal and shows or hides the line.
 */
package com.business.gift.panel.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import gift.panel.binding.GiftViewTabBinding

class GiftTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var _binding: GiftViewTabBinding? = null
    private val binding get() = _binding!!

    init {
        // Attaches the inflated layout directly to this view, so the tab's children live inside
        // it.
        _binding = GiftViewTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTabText(text: String?) {
        binding.tvTab.text = text
    }

    /**
     * Keeps three cues in step: selected state, bold typeface, and underline visibility.
     */
    fun tabSelected(selected: Boolean) {
        binding.tvTab.isSelected = selected
        binding.tvTab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.viewLine.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
