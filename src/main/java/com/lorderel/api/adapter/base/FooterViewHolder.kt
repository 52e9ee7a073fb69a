/*
 * Holds the footer row of BaseBindingAdapter. The Factory inflates a fixed footer layout into the
 * parent without attaching it, and the adapter binds nothing to it.
 */
package com.lorderel.api.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.R

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object Factory {
        fun create(cxt: Context, parent: ViewGroup): FooterViewHolder {
            val view: View = LayoutInflater.from(cxt).inflate(R.layout.videos_recycleview_footer, parent, false)
            return FooterViewHolder(view)
        }

    }
}
