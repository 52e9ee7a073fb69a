/*
 * Base holder for the header row of BaseBindingAdapter. create inflates the given layout without
 * attaching it to the parent. bind and setClickListener do nothing here and are meant to be
 * overridden; setCallback only stores the callback.
 */
package com.quararo.iwee.live.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class HeaderHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(cxt: Context,parent: ViewGroup, headerItem : Int) : HeaderHolder {
            return HeaderHolder(LayoutInflater.from(cxt).inflate(headerItem, parent, false))
        }
    }
    open fun bind(type: String) {}
    private var callback : ((Int, Any) -> Unit)?=null

    fun setCallback(callback: ((Int, Any) -> Unit)?) {
        this.callback = callback
    }

    open fun setClickListener(listener: View.OnClickListener?) {}
}
