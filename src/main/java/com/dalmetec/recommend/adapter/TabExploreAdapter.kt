/*
 * Two list adapters for the recommend screens, TabExploreAdapter and TabUserListAdapter, that
 * inflate an item layout, bind one bean per row and attach click handling. TabExploreAdapter reads
 * its nullable list of ExploreItemBean at bind time. It fills in the avatar, the name, the age,
 * the pledge, a sex badge, an online dot and up to three album thumbnails. Its clicks open the
 * member detail route or send a greeting through MemberRepository.
 */
package com.dalmetec.recommend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ToastUtils as ToastUtil
import com.core.common.listeners.NoDoubleClickListener
import com.dalmetec.R
import com.dalmetec.databinding.ExploreLayoutItemHomeBinding
import com.dalmetec.recommend.bean.ExploreItemBean
import screen.ScreenUtils
import app.imageload.ImageLoader
import memberapi.MemberRepository
import router.Router as RouteBuilder
import routerext.withString

class TabExploreAdapter(mContext: Context) : RecyclerView.Adapter<TabExploreAdapter.ItemViewHolder>() {
    private val context: Context = mContext
    /**
     * Read at every bind and count, so a caller that assigns a new list must also notify the
     * adapter itself. A null list shows zero rows.
     */
    var items: ArrayList<ExploreItemBean?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.explore_layout_item_home,
            parent, false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The binding is rebuilt from the holder's view on each bind instead of being cached in
        // the holder.
        val b = ExploreLayoutItemHomeBinding.bind(holder.view)

        // A null list or a null entry at this position binds nothing, and the row's views are left
        // as they are.
        items?.let { items ->
            (items[position])?.let { bean ->
                bean.apply {
                    ImageLoader.load(
                        b.ivHead,
                        bean.avatar,
                        R.drawable.explore_shape_album_default,
                        true
                    )

                    b.tvName.text = bean.nickname
                    b.tvAge.text = bean.age?.toString()
                    b.tvInfo.text = bean.pledge

                    // Only sex 0 gets the male badge. Any other value, including 1 or null, takes
                    // the female background and icon.
                    if (bean.sex == 0) {
                        b.layoutInfoAge.setBackgroundResource(R.drawable.explore_shape_sex_male)
                        b.ivSex.setImageResource(R.drawable.explore_icon_sex_male)
                    } else {
                        b.layoutInfoAge.setBackgroundResource(R.drawable.explore_shape_sex_female)
                        b.ivSex.setImageResource(R.drawable.explore_icon_sex_female)
                    }


                    // The dot shows only when the status value equals "online". A null online
                    // field compares as false, so the dot is hidden.
                    val isOnline = bean.online?.getStatusValue() == "online"
                    if (isOnline) {//在线
                        b.viewOnlineStatus.visibility = View.VISIBLE
                    } else {
                        b.viewOnlineStatus.visibility = View.GONE
                    }

                    // 处理相册
                    val num = bean.album?.pictures?.size ?: 0
                    // The album row is hidden when pictures is null or empty, because num falls
                    // back to 0.
                    if (num > 0) {
                        b.layoutAlbum.visibility = View.VISIBLE
                        val imgs = arrayOf<ImageView>(b.albumPic1, b.albumPic2, b.albumPic3)
                        // All three slots are cleared first because views are recycled. With two
                        // pictures, slots one and two are loaded and slot three stays empty, not
                        // showing an image from an earlier bean.
                        for (i in imgs.indices) {
                            imgs[i].setImageResource(0)
                        }
                        var i = 0
                        bean.album?.pictures?.iterator()?.forEach {
                            //最多显示三张
                            if (i > imgs.size - 1) {
                                // This return only skips the current element. With five pictures,
                                // the fourth and fifth are still iterated but not loaded.
                                return@forEach
                            }
                            ImageLoader.load(
                                imgs[i],
                                it.path,
                                R.drawable.explore_shape_album_default,
                                cornerRadius = ScreenUtils.dp(7f)
                            )
                            i++
                        }
                    } else {
                        b.layoutAlbum.visibility = View.GONE
                    }


                    // Listeners are replaced on every bind, so each one captures the bean now
                    // shown rather than one from an earlier binding of this holder.
                    b.root.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            RouteBuilder.build("/member/detail").withString("member_id", bean.id).withString("jump_type", "fb_list").navigation()
                        }
                    })

                    //打招呼
                    b.layoutPick.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // A null id sends nothing. The toast appears only when the result
                            // reports success, and a failed greeting shows no message.
                            id?.let { id ->
                                MemberRepository.sayHi(id, result = { success, t ->
                                    if (success) {
                                        ToastUtil.show(context.getString(R.string.explore_has_sent))
                                    }
                                })

                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * Returns 0 when items is null.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
