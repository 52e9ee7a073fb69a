package com.member.detail.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 播放item的基类holder
 */
open class RecyclerItemBaseHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    // relate adapter
    fun attachAdapter(adapter: RecyclerView.Adapter<*>?) {}
}
