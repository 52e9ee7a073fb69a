/*
 * Fills the tips row with a fixed string resource. The binding is made on the first bind, and a
 * null context leaves the text empty.
 */
package com.lorderel.api.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.R
import com.lorderel.databinding.VideosTipsItemBinding

class FirstViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val bindingLazy = lazy { VideosTipsItemBinding.bind(itemView) }
    private val binding: VideosTipsItemBinding? get() = bindingLazy.value

    fun bind(context: Context?){
        binding?.tipsText?.text = context?.getString(R.string.videos_platform_tips)
    }

}
