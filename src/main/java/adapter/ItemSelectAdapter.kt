/*
 * Shows MemberVideo items as VideoItemHolder rows; binding hands each holder this adapter, its
 * item and the progress callback cb.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import member.binding.VideoPlayItemBinding
import app.member2.MemberVideo
import video.VideoItemHolder

class ItemSelectAdapter(
    var activity: Activity?,
    var items: MutableList<MemberVideo>?,
    val cb: (progress: Long) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only VideoItemHolder instances.
        val videoHolder = holder as VideoItemHolder
        videoHolder.bind(this)
        // The boolean is true only when the list holds exactly one video.
        videoHolder.play(position, items?.get(position), (items?.size ?: 0) == 1, cb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoPlayItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return VideoItemHolder(activity, binding)
    }
}
