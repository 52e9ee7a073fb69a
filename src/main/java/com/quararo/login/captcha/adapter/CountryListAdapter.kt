/*
 * Binds a list of countries to rows that show code, flag and name, and places a letter header
 * above the first row of each run of equal sort keys. A tap reports the row's country to a
 * callback. Because each header depends on the entry before it, headers group correctly only when
 * the list is ordered by sort_key.
 */
package com.quararo.login.captcha.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.login.CountryBean
import com.quararo.login.api.databinding.CaptchaItemViewSelectCountryBinding

class CountryListAdapter(
    private val mContext: Context,
    var countries: ArrayList<CountryBean>?,
    private val selectListener: ((CountryBean?) -> Unit)?
) : RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>() {

    class CountryViewHolder(val binding: CaptchaItemViewSelectCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = CaptchaItemViewSelectCountryBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // getOrNull keeps an out-of-range position from throwing, and the row then binds empty
        // text.
        val countryBean = countries?.getOrNull(position)
        val preCountryBean = if (position == 0) null else countries?.getOrNull(position -1)
        holder.binding.apply {
            countryCodeTv.text = countryBean?.area_code
            countryFlagTv.text = countryBean?.national_flag
            countryNameTv.text = countryBean?.english_name

            val word = countryBean?.sort_key
            // Row 0 has no predecessor, so it always shows its header.
            if (position == 0) {
                layoutWord.visibility = View.VISIBLE
                countryWordTv.text = word;
            }
            else {
                // For example, sort keys A, A, B show headers on rows 0 and 2 only, because row 1
                // matches row 0 and hides its header.
                if (word == preCountryBean?.sort_key) {
                    layoutWord.visibility = View.GONE
                }
                else {
                    layoutWord.visibility = View.VISIBLE
                    countryWordTv.text = word;
                }
            }
        }

        // The listener captures the bean bound here, so a recycled holder reports its newest item,
        // and a null listener makes taps do nothing.
        holder.binding.root.setOnClickListener {
            selectListener?.invoke(countryBean)
        }
    }

    override fun getItemCount(): Int = countries?.size ?: 0
}
