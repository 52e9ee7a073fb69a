/*
 * A holder that keeps the row binding, so the adapter reaches its views without lookups.
 */
package com.live.makeup.beautypanel

import androidx.recyclerview.widget.RecyclerView
import com.live.makeup.databinding.LiveViewBeautyControlRecyclerBinding

class FuHomeRecyclerHolder(val binding: LiveViewBeautyControlRecyclerBinding) : RecyclerView.ViewHolder(binding.root)
