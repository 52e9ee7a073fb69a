/*
 * Year, month and day wheels, each fed by a NumberAdapter where wheel index = value − first value.
 * Choosing a year or a month rebuilds the day wheel for that month's length, and Finish reads the
 * three wheels back into a date string. The wheel views are kept in lateinit fields so the helper
 * methods can read them without the binding.
 */
package com.quararo.login.register.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.core.uikit.containers.BaseBottomDialogFragment
import com.quararo.login.register.databinding.RegisterDialogBirthdayBinding
import java.util.Calendar

/**
 * Bottom sheet with year, month and day wheels. Finish hands the picked date to the listener as
 * "yyyyMMdd". The start date is the given one, or 1 January of the year 20 years ago.
 */
class BirthdaySelectDialog : BaseBottomDialogFragment() {
    companion object {
        private const val BIRTHDAY = "birthday"
        /**
         * The year wheel runs from this year back to this constant.
         */
        private const val FIRST_YEAR = 1940

        @JvmStatic
        fun newInstance(birthday: String?, listener: (String) -> Unit) = BirthdaySelectDialog().apply {
            arguments = Bundle().apply { putString(BIRTHDAY, birthday) }
            this.listener = listener
        }
    }

    private var listener: ((String) -> Unit)? = null
    private var binding: RegisterDialogBirthdayBinding? = null
    private lateinit var yearWheel: WheelView
    private lateinit var monthWheel: WheelView
    private lateinit var dayWheel: WheelView

    /** Numbers from first to last, shown two digits wide. */
    private class NumberAdapter(val first: Int, val last: Int) : WheelAdapter<String> {
        /**
         * For example, (1, 12) gives 12 items, and (1940, 2024) gives 85.
         */
        override fun getItemsCount() = last - first + 1
        /**
         * Index 0 of (1, 12) shows "01". Four-digit years are shown unchanged.
         */
        override fun getItem(index: Int) = String.format("%02d", first + index)
        /**
         * An unparsable or null item is treated as the first value, giving index 0.
         */
        override fun indexOf(o: String?) = (o?.toIntOrNull() ?: first) - first
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val now = Calendar.getInstance()
        val lastYear = now.get(Calendar.YEAR)
        // Only an 8-character string is used. A part that fails to parse falls back on its own,
        // for example a bad month gives 1.
        val given = arguments?.getString(BIRTHDAY)?.takeIf { it.length == 8 }
        val year = given?.substring(0, 4)?.toIntOrNull() ?: (lastYear - 20)
        val month = given?.substring(4, 6)?.toIntOrNull() ?: 1
        val day = given?.substring(6, 8)?.toIntOrNull() ?: 1
        binding = RegisterDialogBirthdayBinding.inflate(inflater, container, false).apply {
            yearWheel = yearPicker
            monthWheel = monthPicker
            dayWheel = dayPicker
            // For example, 1999 gives index 59. setup clamps the index, so a year before 1940
            // opens on 1940.
            yearWheel.setup(NumberAdapter(FIRST_YEAR, lastYear), year - FIRST_YEAR)
            monthWheel.setup(NumberAdapter(1, 12), month - 1)
            dayWheel.setup(NumberAdapter(1, daysOf(year, month)), day - 1)
            yearWheel.setOnItemSelectedListener { updateDays() }
            monthWheel.setOnItemSelectedListener { updateDays() }
            finishButton.setOnClickListener {
                // For example, year index 59, month index 1 and day index 27 give "19990228".
                listener?.invoke(selectedYear().toString() + String.format("%02d%02d", selectedMonth(), dayWheel.currentItem + 1))
                dismissAllowingStateLoss()
            }
            arrowDown.setOnClickListener { dismissAllowingStateLoss() }
        }
        return binding?.root
    }

    private fun WheelView.setup(adapter: NumberAdapter, index: Int) {
        setCyclic(false)
        setAdapter(adapter)
        // Keeps the index within the adapter, so a value out of range selects the nearest end of
        // the wheel.
        currentItem = index.coerceIn(0, adapter.itemsCount - 1)
    }

    private fun selectedYear() = FIRST_YEAR + yearWheel.currentItem

    private fun selectedMonth() = monthWheel.currentItem + 1

    /** Keeps the day wheel to the length of the chosen month. */
    private fun updateDays() {
        // The day index is kept but clamped. For example, day 31 (index 30) becomes the 30th after
        // April is chosen, and the 28th or 29th after February.
        dayWheel.setup(NumberAdapter(1, daysOf(selectedYear(), selectedMonth())), dayWheel.currentItem)
    }

    private fun daysOf(year: Int, month: Int): Int = Calendar.getInstance().run {
        // clear() drops the current time fields before the first day of the month is set.
        // getActualMaximum then gives 28 or 29 for February, depending on the leap year.
        clear()
        set(year, month - 1, 1)
        getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
