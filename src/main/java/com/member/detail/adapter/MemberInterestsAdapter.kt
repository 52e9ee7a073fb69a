/*
 * Shows a list of interest tags as one text row per Tags entry, filled from tag_name.
 */
package com.member.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Tags
import com.member.detail.databinding.MemberItemInterestsBinding
import collection.safeGet
import java.util.ArrayList

class MemberInterestsAdapter(private val information: ArrayList<Tags>) : RecyclerView.Adapter<MemberInterestsAdapter.InterestsViewHolder>() {

    override fun onBindViewHolder(holder: InterestsViewHolder, position: Int) {
        // Looks up the tag by the holder's binding position; a null result from safeGet leaves the
        // row unchanged.
        information.safeGet(holder.bindingAdapterPosition)?.let {
            holder.binding.interestsRoot.text = it.tag_name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestsViewHolder {
        val binding = MemberItemInterestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InterestsViewHolder(binding)
    }

    override fun getItemCount() = information.size

    inner class InterestsViewHolder(val binding: MemberItemInterestsBinding) : RecyclerView.ViewHolder(binding.root)

}
