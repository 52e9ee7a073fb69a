/*
 * Adapter that reports Int.MAX_VALUE items, all showing the same drawable, which gives an
 * effectively endless list of one image.
 */
package com.quararo.login.common.view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quararo.login.common.databinding.LoginItemGalleryItemBinding

class SingleImageAdapter(var drawable: Drawable?): RecyclerView.Adapter<SingleImageAdapter.ImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = LoginItemGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
    }

    /**
     * Inner so the holder reads the adapter's drawable. The image is applied once at creation and
     * binding does nothing, so recycled holders keep it and later changes to drawable don't reach
     * existing rows.
     */
    inner class ImageHolder(binding: LoginItemGalleryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.backgroundIv.setImageDrawable(drawable)
        }
    }

    override fun getItemCount(): Int = Int.MAX_VALUE

}
