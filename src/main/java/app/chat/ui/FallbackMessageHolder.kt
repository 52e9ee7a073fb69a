/*
 * Row holder with no binding logic; the passed adapter is not kept.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.member.MessageAdapter

class FallbackMessageHolder(itemView: View, adapter: MessageAdapter) :
    RecyclerView.ViewHolder(itemView) {
}
