package com.lorderel.api.adapter.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 数据绑定 ViewHolder
 */
abstract class BaseVH<E : ViewDataBinding, T> protected constructor(view: View) : RecyclerView.ViewHolder(view)
