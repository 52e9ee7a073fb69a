/*
 * RecyclerView holder base whose bind does nothing; a null itemView throws.
 */
package video

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ListViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    fun bind(adapter: RecyclerView.Adapter<*>?) {
    }
}
