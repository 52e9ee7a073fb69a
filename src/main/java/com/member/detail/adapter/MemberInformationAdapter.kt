/*
 * Binds a list of profile information entries into text rows and picks a leading icon for each by
 * entry type: gender, none, a zodiac sign worked out from the birthday, profession or education.
 * onCreateViewHolder inflates one binding per row. onBindViewHolder looks up the entry by the
 * holder's binding position, sets the start drawable and then the message text. For the zodiac
 * case, constellationIcons and constellationStartDays are read together so that a month and day
 * map to a single icon index.
 */
package com.member.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.InformationBean
import com.member.detail.R
import com.member.detail.databinding.MemberItemUserInformationBinding
import logging.logger
import collection.safeGet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class MemberInformationAdapter(private val information: ArrayList<InformationBean>) :
    RecyclerView.Adapter<MemberInformationAdapter.InfoViewHolder>() {

    /**
     * Index i is the sign in force at the start of month i+1, and index i+1 is the sign that
     * begins later in that month; the thirteenth entry lets December dates from the 22nd onward
     * wrap back to Capricorn without a modulo.
     */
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
        R.drawable.member_ic_capricornus //最后一项用于处理12月的情况
    )

    /**
     * Day of month, for each month from January, on which the next sign begins; it must keep 12
     * entries lined up with constellationIcons.
     */
    private val constellationStartDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)


    /**
     * Expects month in 1..12, since other values index out of bounds. Example: January 15 gives 15
     * < 20, so index 0 (Capricorn); January 25 gives index 1 (Aquarius); December 25 gives 25 >=
     * 22, so index 12, which is Capricorn again.
     */
    private fun getConstellationIcon(month: Int, day: Int): Int {
        return if (day < constellationStartDays[month - 1]) {
            constellationIcons[month - 1]
        } else {
            constellationIcons[month]
        }
    }


    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        // Reads the entry at the holder's current binding position rather than the position
        // argument; when safeGet yields null the row is left as it was.
        information.safeGet(holder.bindingAdapterPosition)?.let {
            when (it.type) {
                1 -> {
                    // sex 0 selects the male icon and any other value selects the female one.
                    val genderIcon = if (it.sex == 0) R.drawable.member_ic_gender_male else R.drawable.member_ic_gender_female
                    holder.binding.userInfoRoot.setCompoundDrawablesRelativeWithIntrinsicBounds(genderIcon, 0, 0, 0)
                }

                2 -> {
                    holder.binding.userInfoRoot.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }

                3 -> {
                    // Stays as the first icon when the birthday is null, fails to parse, or parses
                    // to null.
                    var currentIcon: Int = constellationIcons[0]
                    it.birthday?.apply {
                        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
                        try {
                            val calendar = Calendar.getInstance().also {
                                // A null parse result leaves the apply block early and keeps the
                                // default icon.
                                it.time = dateFormatter.parse(this) ?: return@apply
                            }

                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                            // Calendar months are zero-based, so adding 1 gives the 1..12 range
                            // that getConstellationIcon needs.
                            val month = calendar.get(Calendar.MONTH) + 1
                            currentIcon = getConstellationIcon(month, day)
                            logger().i("MemberInformationAdapter", "month :: $month day :: $day")
                        } catch (error: ParseException) {
                            logger().i("MemberInformationAdapter", error.message.toString())
                        }
                    }

                    holder.binding.userInfoRoot.setCompoundDrawablesRelativeWithIntrinsicBounds(currentIcon, 0, 0, 0)
                }

                4 -> {
                    holder.binding.userInfoRoot.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.member_ic_profession, 0, 0, 0)
                }

                5 -> {
                    holder.binding.userInfoRoot.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.member_ic_education, 0, 0, 0)
                }
            }

            // The text is set for every entry, including types outside 1..5, whose drawable is not
            // touched here.
            holder.binding.userInfoRoot.text = it.message
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val binding = MemberItemUserInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding)
    }


    override fun getItemCount() = information.size

    inner class InfoViewHolder(val binding: MemberItemUserInformationBinding) : RecyclerView.ViewHolder(binding.root)

}
