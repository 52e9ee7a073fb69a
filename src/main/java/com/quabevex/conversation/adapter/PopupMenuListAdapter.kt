/*
 * Shows popup menu titles in a list, hides the divider under the last row, forwards each tap to
 * the listener and then dismisses the popup. The context must be assigned before the first row is
 * created. A null item list shows no rows.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsavo.bean.PopupMenuModel
import msg.msg_api.R

class PopupMenuListAdapter : RecyclerView.Adapter<PopupMenuListAdapter.MenuViewHolder>() {

    /**
     * The context is lateinit, so inflating a row before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var items: ArrayList<PopupMenuModel>? = null
    var popupWindow: PopupWindow? = null
    interface OnMenuItemClickListener {
        fun onMenuItemClick(position: Int, model: PopupMenuModel?)
    }

    var listener: OnMenuItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.msg_view_item_popup_menu, parent, false)
        return MenuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.menuText.text = items?.get(position)?.title
        // Hide the divider under the last item
        holder.bottomLine.visibility = if (items?.let { position == it.size - 1 } == true) View.GONE else View.VISIBLE
        // The position is captured at bind time. The listener runs before dismiss, so it sees the
        // popup still open.
        holder.itemView.setOnClickListener {
            listener?.onMenuItemClick(position, items?.get(position))
            popupWindow?.dismiss()
        }
    }

    /**
     * Each holder finds text_menu and bottom_line once, when it is created, and binds reuse those
     * views.
     */
    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val menuText: TextView = itemView.findViewById(R.id.text_menu)
        val bottomLine: View = itemView.findViewById(R.id.bottom_line)
    }
}
