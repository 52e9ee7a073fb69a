/*
 * Bottom sheet for picking a country, built with the list and two callbacks passed to newInstance.
 * The adapter is handed the same countries list, and notifyData asks it to redraw after the caller
 * changes that list in place. The letter index on the side scrolls the list through the shared
 * LinearLayoutManager.
 */
package com.quararo.login.captcha.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.binding.SelectCountryBinding
import com.core.common.bean.login.CountryBean
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.login.captcha.adapter.CountryListAdapter
import com.quararo.login.captcha.view.WordsNavigation

/**
 * Bottom sheet listing the countries under letter headers, with a letter index on the side that
 * scrolls to the first country of a letter. A tap hands the country to onSelect and closes the
 * sheet; onDismiss runs whenever it closes.
 */
class SelectCountryDialog : BaseBottomDialogFragment() {
    /**
     * The list and callbacks go into fields, not into the arguments Bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            countries: ArrayList<CountryBean>,
            onSelect: (CountryBean?) -> Unit,
            onDismiss: (DialogInterface?) -> Unit
        ) = SelectCountryDialog().apply {
            this.countries = countries
            this.onSelect = onSelect
            this.onDismiss = onDismiss
        }
    }

    /**
     * Defaults to an empty list, so a sheet made without newInstance shows no rows and every
     * letter lookup finds nothing.
     */
    private var countries: ArrayList<CountryBean> = ArrayList()
    private var onSelect: ((CountryBean?) -> Unit)? = null
    private var onDismiss: ((DialogInterface?) -> Unit)? = null
    private var binding: SelectCountryBinding? = null
    private var adapter: CountryListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        binding = SelectCountryBinding.inflateWithComponent(inflater, container, false, null).apply {
            val manager = LinearLayoutManager(context)
            recyclerView.layoutManager = manager
            // A tap runs onSelect first, then closes the sheet. Dismissing with state loss allowed
            // lets the tap close the sheet even after state was saved. onDismiss below then runs
            // as well.
            adapter = CountryListAdapter(context, countries) { country ->
                onSelect?.invoke(country)
                dismissAllowingStateLoss()
            }
            recyclerView.adapter = adapter
            wordsNavigation.listener = object : WordsNavigation.OnWordChangeListener {
                override fun onWordSelected(word: String?) {
                    textTitle.text = word
                    // The position in countries is used as the scroll position. A letter no
                    // country has gives -1, so the list stays put while the title still shows the
                    // letter.
                    val index = countries.indexOfFirst { it.sort_key == word }
                    if (index >= 0) manager.scrollToPositionWithOffset(index, 0)
                }
            }
        }
        return binding?.root
    }

    /** Shows the list again after the caller changed it in place. */
    fun notifyData() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The dialog's own dismiss handling runs first, then the caller's callback. This happens for
     * every kind of close: a tap, a swipe or back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is dropped here, but the adapter field keeps its reference, so notifyData can
        // still reach it after the view is gone.
        binding = null
    }
}
