package com.member.ui.baseinfo

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 以ViewDataBinding为泛型参数的ViewHolder
 *
 * @param binding 列表项的binding
 */
class MineBaseViewHolder<T : ViewDataBinding>(
    val binding: T
) : RecyclerView.ViewHolder(binding.root)
