/*
 * Plain holder that wraps the data-bound root view of a BaseBindingAdapter data row.
 */
package com.lorderel.api.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
