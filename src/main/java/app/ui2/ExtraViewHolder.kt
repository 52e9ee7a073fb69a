/*
 * View holder for the optional header row of BindingListAdapter, inflated from a plain layout id.
 * On each bind the adapter hands it a type string, an item listener and a click listener. bind and
 * setClickListener do nothing here and are left open for subclasses.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal open class ExtraViewHolder(itemView: View) : ViewHolder(itemView) {
    @JvmField
    var listener: ((Int, Any?) -> Unit)? = null

    fun setListener(listener: ((Int, Any?) -> Unit)?) {
        this.listener = listener
    }

    open fun bind(type: String) {

    }

    open fun setClickListener(listener: View.OnClickListener?) {

    }

    companion object {


        fun createHolder(cxt: Context, parent: ViewGroup, @LayoutRes layoutResId: Int): ExtraViewHolder {
            return ExtraViewHolder(LayoutInflater.from(cxt).inflate(layoutResId, parent, false))
        }
    }
}
