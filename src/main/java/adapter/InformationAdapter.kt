/*
 * Shows a list of InformationBean rows, each with the bean's message and a start icon chosen by
 * its type code. onBindViewHolder picks the icon in a when over the companion constants. For
 * birthday rows it parses the date string and passes month and day to getConstellation, which
 * reads the two parallel tables constellations and constellationDays.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import member.binding.UserInformationItemBinding
import com.core.common.bean.member.InformationBean
import com.member.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import collection.ListUtils

class InformationAdapter(val information: ArrayList<InformationBean>) :
    RecyclerView.Adapter<InformationAdapter.InformationViewHolder>() {
    /**
     * Thirteen icons for twelve months: index i is the sign that starts late in month i. Indexes 0
     * and 12 are both Capricorn, so December dates past the cutoff reach index 12 without
     * wrapping.
     */
    val constellations: ArrayList<Int> = arrayListOf(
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
    /**
     * Cutoff day for each month, indexed by month-1; a day on or after the cutoff belongs to the
     * next sign in constellations.
     */
    val constellationDays: IntArray = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    inner class InformationViewHolder(val binding: UserInformationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: InformationViewHolder, position: Int) {
        // Reads by bindingAdapterPosition rather than the passed position; when getOrNull yields
        // null, nothing in the row is updated.
        val bean = ListUtils.getOrNull(information, holder.bindingAdapterPosition)
        if (bean != null) {
            when (bean.type) {
                USER_INFO_SEX -> {
                    // Sex 0 gets the male icon; any other value gets the female icon.
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (bean.sex == 0) R.drawable.member_ic_gender_male else R.drawable.member_ic_gender_female, 0, 0, 0
                    )
                }
                USER_INFO_LIZHI -> {
                    // Zeros clear every compound drawable, so a recycled view keeps no icon from
                    // an earlier row.
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                USER_INFO_BIRTHDAY -> {
                    // Capricorn is the fallback when the birthday is null, fails to parse as
                    // yyyy-MM-dd, or parses to null.
                    var constellation: Int = constellations[0]
                    val birthday = bean.birthday
                    if (birthday != null) {
                        val dateFormat :DateFormat = SimpleDateFormat("yyyy-MM-dd")
                        try {
                            val date = dateFormat.parse(birthday)
                            if (date != null) {
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                val day = calendar[Calendar.DAY_OF_MONTH]
                                // Calendar.MONTH is zero-based, hence the +1. Example: 1990-03-25
                                // gives month 3, day 25; 25 is not below constellationDays[2] =
                                // 21, so constellations[3] (Aries) is used.
                                constellation = getConstellation(calendar[Calendar.MONTH] + 1, day)
                            }
                        } catch (e: ParseException) {
                        }
                    }
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        constellation, 0, 0, 0
                    )
                }
                USER_INFO_PROFESSION -> {
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.member_ic_profession, 0, 0, 0
                    )
                }
                USER_INFO_EDUCATION -> {
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.member_ic_education, 0, 0, 0
                    )
                }
                USER_INFO_LOCATION -> {
                    holder.binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.common_icon_location, 0, 0, 0
                    )
                }
            }
            // Runs for every type, including codes no branch matches, which keep whatever icon the
            // view already had.
            holder.binding.textView.text = bean.message
        }
    }

    /**
     * 根据用户生日获取星座
     * @param month 月份
     * @param day 日期
     * @return 对应星座图片id
     */
    fun getConstellation(month: Int, day: Int): Int {
        // month must be 1..12. Example: month 12, day 25 is not below 22, giving
        // constellations[12], Capricorn again; month 1, day 10 is below 20, giving
        // constellations[0].
        return if (day < constellationDays[month - 1]) constellations[month - 1] else constellations[month]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationViewHolder {
        val binding = UserInformationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InformationViewHolder(binding)
    }

    override fun getItemCount(): Int = information.size
    companion object {
        /**
         * 性别
         */
        val USER_INFO_SEX = 1

        val USER_INFO_LIZHI = 2

        /**
         * 星座
         */
        val USER_INFO_BIRTHDAY = 3

        /**
         * 职业
         */
        val USER_INFO_PROFESSION = 4

        /**
         * 学历
         */
        val USER_INFO_EDUCATION = 5

        /**
         * 地址
         */
        val USER_INFO_LOCATION = 6
    }
}
