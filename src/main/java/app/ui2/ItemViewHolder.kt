/*
 * Marker holder that lets BindingListAdapter tell data rows apart from header rows.
 */
package app.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

internal class ItemViewHolder(itemView: View) : ViewHolder(itemView) {

}
