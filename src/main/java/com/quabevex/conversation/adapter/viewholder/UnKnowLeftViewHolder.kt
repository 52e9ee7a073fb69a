/*
 * Gives rows of unrecognised message types a holder that binds no data.
 */
package com.quabevex.conversation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quabevex.conversation.adapter.MessageAdapter

/**
 * The adapter is taken but not stored, so the holder only wraps the view.
 */
class UnKnowLeftViewHolder(itemView: View, adapter: MessageAdapter) : RecyclerView.ViewHolder(itemView)
