/*
 * Plain holder type that BaseBindingAdapter uses to recognize item rows.
 */
package com.quararo.iwee.live.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
