/*
 * Shows labels as radio-button rows whose checked state lives in the LabelData objects themselves,
 * in the list passed in rather than a copy. A tap on a row goes through toggleChecked, which flips
 * that label's flag and rebinds every row so the buttons match the model.
 */
package com.member.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.LabelData
import com.core.uikit.emoji.utils.NoDoubleClickListener
import member.binding.LanguageItemBinding
import collection.ListUtils

class EditLabelAdapter(private val labels: MutableList<LabelData>) :
    RecyclerView.Adapter<EditLabelAdapter.EditLabelViewHolder>() {

    /**
     * Flips only the label at position. The full rebind that follows keeps every visible button in
     * step with the flags.
     */
    fun toggleChecked(position: Int) {
        labels.forEach { it.checked }

        ListUtils.get(labels, position)?.checked = !(ListUtils.get(labels, position)?.checked ?: false)
        notifyDataSetChanged()
    }

    inner class EditLabelViewHolder(val binding: LanguageItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditLabelViewHolder {
        return EditLabelViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun onBindViewHolder(holder: EditLabelViewHolder, position: Int) {
        // The index is captured at bind time. The full rebind in toggleChecked renews it, so the
        // click handler targets the row as it is currently shown.
        val currentIndex = holder.bindingAdapterPosition
        val labelInfo = ListUtils.get(labels, currentIndex)

        holder.binding.radioButton.text = labelInfo?.label
        holder.binding.radioButton.isChecked = labelInfo?.checked ?: false
        holder.binding.radioButton.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
               toggleChecked(currentIndex)
            }
        })
    }
}
