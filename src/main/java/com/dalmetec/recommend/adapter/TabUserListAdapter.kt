/*
 * An adapter for the user list tab that binds UserListItemBean rows and sends every click to one
 * ItemClickListener. It maps the bean's numeric status through OnlineStatus.fromStatus to a string
 * and picks one of three label styles from it. The country and language views are hidden unless
 * their strings are non-empty. The listener can be set at any time, because each click reads the
 * clickListener field when it happens.
 */
package com.dalmetec.recommend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2 as AppContextHolder
import com.core.common.bean.member.OnlineStatus
import com.core.common.listeners.NoDoubleClickListener
import com.dalmetec.R
import com.dalmetec.databinding.ExploreLayoutItemUserListBinding
import com.dalmetec.recommend.bean.UserListItemBean
import app.imageload.ImageLoader
import v4.StringUtils

class TabUserListAdapter(mContext: Context) : RecyclerView.Adapter<TabUserListAdapter.ItemViewHolder>() {
    private val context: Context = mContext
    var items: List<UserListItemBean?>? = null
    private var clickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.explore_layout_item_user_list,
            parent, false
        )
        return ItemViewHolder(view)
    }

    /**
     * The lint warning is suppressed for the text built by joining the flag and the nation name.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(h: ItemViewHolder, position: Int) {
        val b = ExploreLayoutItemUserListBinding.bind(h.view)
        // A null list or a null entry leaves the row's views as they were.
        items?.let { items ->
            (items[position])?.let { bean ->
                ImageLoader.load(
                    b.ivHead,
                    bean.avatar,
                    R.drawable.explore_shape_album_default,
                    true
                )
                //在线状态
                val status = OnlineStatus.fromStatus(bean.status ?: 0)
                // A null status is passed as 0. Each branch sets the text, the start drawable and
                // the colour together, so a recycled row keeps no styling from its previous
                // status. Any string other than "online" or "busy" falls into the offline branch.
                if (status == "online") {//在线
                    // The label strings come from AppContextHolder.getContext() and not from the
                    // adapter's context.
                    b.tvOnlineStatus.text = AppContextHolder.getContext().getString(R.string.common_status_online)
                    b.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_status_online_point, 0, 0, 0)
                    b.tvOnlineStatus.setTextColor(Color.parseColor("#ff0be29e"))
                } else if (status == "busy") {//忙碌
                    b.tvOnlineStatus.text = AppContextHolder.getContext().getString(R.string.common_status_busy)
                    b.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_status_busy_point, 0, 0, 0)
                    b.tvOnlineStatus.setTextColor(Color.parseColor("#fffdc853"))
                } else {//离线
                    b.tvOnlineStatus.text = AppContextHolder.getContext().getString(R.string.common_status_offline)
                    b.tvOnlineStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_status_offline_point, 0, 0, 0)
                    b.tvOnlineStatus.setTextColor(Color.parseColor("#D8D8D8"))
                }

                b.tvName.text = bean.nickname
                // The country is shown only when both the flag and the name are non-empty. The
                // divider line is hidden or shown with it.
                if (StringUtils.isEmpty(bean.nation_flag) || StringUtils.isEmpty(bean.nation_name)) {
                    b.tvLine.visibility = View.GONE
                    b.tvCountry.visibility = View.GONE
                } else {
                    b.tvLine.visibility = View.VISIBLE
                    b.tvCountry.visibility = View.VISIBLE
                    // The flag and the name are joined with no separator.
                    b.tvCountry.text = bean.nation_flag + bean.nation_name
                }
                //语言
                if (StringUtils.isEmpty(bean.language)) {
                    b.tvLanguage.visibility = View.GONE
                } else {
                    b.tvLanguage.visibility = View.VISIBLE
                    b.tvLanguage.text = bean.language
                }

                // All three handlers report the view that was clicked, so the listener tells the
                // row, message and video buttons apart by that view.
                b.root.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // The position is read when the click happens, so it follows moves after
                        // binding. It can be RecyclerView.NO_POSITION if the row has been removed.
                        // A null view or no listener means nothing is reported.
                        clickListener?.onItemClick(v ?: return, h.bindingAdapterPosition)
                    }
                })
                b.ivMessage.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        clickListener?.onItemClick(v ?: return, h.bindingAdapterPosition)
                    }
                })
                b.ivVideo.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        clickListener?.onItemClick(v ?: return, h.bindingAdapterPosition)
                    }
                })
            }
        }
    }

    /**
     * Replaces any earlier listener. Handlers that are already bound see the new one on their next
     * click.
     */
    fun setClickListener(listener: ItemClickListener) {
        clickListener = listener
    }

    /**
     * Returns 0 when items is null.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Receives the clicked view and the adapter position for clicks on the row, the message button
     * or the video button.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
