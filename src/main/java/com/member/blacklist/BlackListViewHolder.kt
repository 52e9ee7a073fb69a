/*
 * Holds the inflated blacklist row binding so the adapter can reach its views.
 */
package com.member.blacklist

import androidx.recyclerview.widget.RecyclerView
import com.member.setting.databinding.MemberBlackListItemBinding

class BlackListViewHolder(val binding: MemberBlackListItemBinding) : RecyclerView.ViewHolder(binding.root)
