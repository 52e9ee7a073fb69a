/*
 * Shows languages as radio buttons and lets the user mark up to ten of them. Each tap flips the
 * checked flag on the caller's own LanguageData object, so the selection is read straight from the
 * list passed in, and then the whole list is redrawn.
 */
package com.member.ui.baseinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import collection.ListUtils
import com.core.common.bean.member.LanguageData
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import member.binding.LanguageItemBinding
import app.common.util.ToastUtils

class EditLanguagesAdapter(private val datas: List<LanguageData>) : RecyclerView.Adapter<EditLanguagesAdapter.LanguageViewHolder>() {
    inner class LanguageViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val languageName = ListUtils.safeGet(datas, position)
        holder.binding.radioButton.text = languageName?.language
        holder.binding.radioButton.isChecked =
            languageName?.checked ?: false
        holder.binding.radioButton.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                toggleLanguage(position)
            }
        })
    }

    fun toggleLanguage(position: Int) {
        val checked = datas.filter {
            it.checked
        }.size
        // Below ten checked, any row toggles. At ten, a checked row can still be cleared, but
        // tapping an unchecked row only shows the tip and changes nothing.
        if (checked < 10) {
            ListUtils.safeGet(datas, position)?.checked =
                !(ListUtils.safeGet(datas, position)?.checked ?: false)
        } else {
            if (ListUtils.safeGet(datas, position)?.checked == true) {
                ListUtils.safeGet(datas, position)?.checked = false
            } else {
                ToastUtils.show(R.string.member_check_languages_tips)
            }
        }
        // Redraws every row so each radio button reflects the updated flags.
        notifyDataSetChanged()
    }

    override fun getItemCount() = datas.size
}
