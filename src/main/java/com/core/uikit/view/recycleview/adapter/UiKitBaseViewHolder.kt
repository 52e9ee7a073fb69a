/*
 * Holds an item view for UiKitBaseStrategyAdapter; the context argument is accepted but not
 * stored.
 */
package com.core.uikit.view.recycleview.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UiKitBaseViewHolder(itemView: View, context: Context?) : RecyclerView.ViewHolder(itemView) {
}
