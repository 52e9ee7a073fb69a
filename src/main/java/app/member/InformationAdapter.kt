/*
 * Binds a list of InformationBean profile entries to text rows, each with a leading icon picked by
 * the entry's type code. onCreateViewHolder inflates one AnchorTagItemBinding per holder.
 * onBindViewHolder looks up the item, sets the start drawable, then the message text. For type 3
 * the birthday string is parsed as yyyy-MM-dd and its month and day go through
 * getConstellationIcon, which reads two parallel tables. The list is held by reference, so
 * getItemCount always reports its current size.
 */
package app.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.msg.ui.AnchorTagItemBinding
import com.core.common.bean.member.InformationBean
import msg.msg_api.R
import kotlin.collections.getOrNull
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class InformationAdapter(private val information: ArrayList<InformationBean>) :
    RecyclerView.Adapter<InformationAdapter.InformationViewHolder>() {

    // Zodiac icons in calendar order; Capricorn appears at both ends so December can wrap around
    private val constellationIcons = arrayListOf(
        R.drawable.member_ic_capricornus,
        R.drawable.member_ic_aquarius,
        R.drawable.member_ic_pisces,
        R.drawable.member_ic_aries,
        R.drawable.member_ic_taurus,
        R.drawable.member_ic_gemini,
        R.drawable.member_ic_cancer,
        R.drawable.member_ic_leo,
        R.drawable.member_ic_virgo,
        R.drawable.member_ic_libra,
        R.drawable.member_ic_scorpio,
        R.drawable.member_ic_sagittarius,
        R.drawable.member_ic_capricornus
    )
    // Day of each month on which the next sign begins
    private val constellationStartDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /**
     * Expects month 1..12. A day before that month's start day gives the sign carried over from
     * the previous month (index month-1); otherwise it gives the sign that begins this month
     * (index month). For example, March 25 gives 25 ≥ 21 and index 3 (Aries), January 10 gives 10
     * < 20 and index 0 (Capricorn), and December 25 gives 25 ≥ 22 and index 12, the trailing
     * Capricorn.
     */
    private fun getConstellationIcon(month: Int, day: Int): Int {
        return if (day < constellationStartDays[month - 1]) {
            constellationIcons[month - 1]
        } else {
            constellationIcons[month]
        }
    }

    override fun onBindViewHolder(holder: InformationViewHolder, position: Int) {
        // bindingAdapterPosition is NO_POSITION (-1) when the holder is detached, and getOrNull
        // then returns null, so nothing is bound.
        val item = information.getOrNull(holder.bindingAdapterPosition)
        item?.let { data ->
            when(data.type){
                1 -> {
                    // Only 0 selects the male icon; any other value, including unknown codes,
                    // shows the female icon.
                    val gender = if (data.sex == 0) {
                        R.drawable.member_ic_gender_male
                    } else {
                        R.drawable.member_ic_gender_female
                    }
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(gender, 0, 0, 0)
                }
                2 -> {
                    // Explicitly clears the drawable, because a recycled view could otherwise keep
                    // an icon from an earlier row.
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                3 -> {
                    // Capricorn stays as the icon when the birthday is null, fails to parse or
                    // yields a null date.
                    var constellation = constellationIcons[0]
                    data.birthday?.let { birthday ->
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        try {
                            val date: Date? = sdf.parse(birthday)
                            date?.let {
                                val calendar = Calendar.getInstance()
                                calendar.time = it
                                val day = calendar[Calendar.DAY_OF_MONTH]
                                // Calendar.MONTH is zero-based, so adding 1 gives the 1..12 range
                                // that getConstellationIcon indexes with.
                                val month = calendar[Calendar.MONTH] + 1

                                constellation = getConstellationIcon(month, day)
                            }
                        } catch (e: ParseException) {
                            // Unparseable birthday keeps the default icon
                        }
                    }

                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(constellation, 0, 0, 0)
                }
                4 -> {
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.member_ic_profession, 0, 0, 0)
                }
                5 -> {
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.member_ic_education, 0, 0, 0)
                }
                6 -> {
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_icon_location, 0, 0, 0)
                }
            }

            // The text is set for every item, whatever its type, including codes outside 1..6.
            holder.binding.textView.text = data.message
        }
    }

    inner class InformationViewHolder(val binding: AnchorTagItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder {
        val binding = AnchorTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InformationViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return information.size
    }

    companion object
}
