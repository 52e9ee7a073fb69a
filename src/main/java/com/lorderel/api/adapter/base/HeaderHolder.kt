/*
 * Holds the header row of BaseBindingAdapter, and the Factory inflates whatever layout the adapter
 * passes in. On each bind the adapter calls bindType, setItemAction and setClickListener. Here
 * bindType and setClickListener do nothing and are open for subclasses to override.
 */
package com.lorderel.api.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var itemAction: ((Int, Any?) -> Unit?)? = null

    fun setItemAction(itemAction: ((Int, Any?) -> Unit?)?) {
        this.itemAction = itemAction
    }

    open fun bindType(type: String) {

    }

    companion object Factory {
        fun create(cxt: Context, parent: ViewGroup, layoutRes: Int): HeaderHolder {
            val view = LayoutInflater.from(cxt).inflate(layoutRes, parent, false)

            return HeaderHolder(view)
        }
    }

    open fun setClickListener(headerClickListener: View.OnClickListener?) {

    }
}
