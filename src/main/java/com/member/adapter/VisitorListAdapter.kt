/*
 * Lists recent profile visitors in a RecyclerView, and each row's content and tap behaviour depend
 * on whether the current account is SVip. updateVisitors replaces the whole list and redraws, and
 * each row is bound by position. SVip users get the avatar with a random placeholder and can open
 * the visitor's profile. Other users get a lock icon and are sent to a payment scene and then a
 * VIP guide dialog. Every tap is reported through TrackHelper, using pageKey and pageTitle as the
 * page identity.
 */
package com.member.adapter

import user.UserManager as AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Member
import com.core.common.listeners.NoDoubleClickListener
import databinding.ItemVisitorBinding
import collection.getSafely
import app.imageload.loadImage
import java.util.Random
import res.R
import router.Router
import payment.tracking.SceneAction as SensorsReferScene
import payment.tracking.SceneCategory as SensorsScene
import analytics.Analytics as TrackHelper

class VisitorListAdapter(val context: Context) : RecyclerView.Adapter<VisitorListAdapter.VisitorViewHolder>() {
    var visitors: List<Member>? = null
    /**
     * Read once, from the current user, when the adapter is constructed; if the SVip status
     * changes later, this key stays as it was, even though the bind and click branches re-check
     * the status.
     */
    private val pageKey = if (AccountManager.getInstance().getCurrentUser().isSVip) "unlocked_recent_visitors_page" else "locked_recent_visitors_page"
    private val pageTitle = "最近访客页"
    /**
     * Reassigned on every onBindViewHolder call, so it always refers to the row that was bound
     * most recently.
     */
    var binding: ItemVisitorBinding? = null
    /**
     * Candidate images passed to loadImage in the SVip branch; one is picked at random for each
     * bind.
     */
    private val avatarPlaceholders = listOf(
            R.drawable.visitor_placeholder_1,
            R.drawable.visitor_placeholder_2,
            R.drawable.visitor_placeholder_3,
            R.drawable.visitor_placeholder_4,
            R.drawable.visitor_placeholder_5,
    )

    @SuppressLint("NotifyDataSetChanged")
    fun updateVisitors(visitors: List<Member>?) {
        this.visitors = visitors
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return visitors?.size ?: 0
    }
    inner class VisitorViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    /**
     * Derives a row id from the visitor's hashCode, and returns 0 when the list or the entry is
     * null.
     */
    override fun getItemId(position: Int): Long {
        val visitor = visitors?.get(position)
        return visitor?.hashCode()?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_visitor_list, parent, false)
        return VisitorViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VisitorViewHolder, position: Int) {
        // The row was inflated from item_visitor_list in onCreateViewHolder, and bind attaches the
        // generated binding to that existing view instead of inflating a new one.
        binding = ItemVisitorBinding.bind(holder.itemView)
        val visitor = visitors?.getSafely(position)
        binding?.tvNickname?.text = visitor?.nickname.toString()
        // Nation text appears only when nation is non-empty, and the flag is appended directly
        // with no separator.
        binding?.tvNation?.text = if (TextUtils.isEmpty(visitor?.nation)) "" else visitor?.nation.toString() + visitor?.national_flag.toString()
        // Only the exact status value "online" shows the indicator; any other status, or a null
        // one, hides it.
        if (visitor?.online?.getStatusValue() == "online") {
            binding?.viewOnline?.visibility = View.VISIBLE
        } else {
            binding?.viewOnline?.visibility = View.GONE
        }
        // A count of 0 or 1, or a null count, hides the badge; 2 to 99 show the number; anything
        // above 99 shows "99+", so 150 displays "99+".
        if ((visitor?.visit_num ?: 0) > 1) {
            binding?.viewVisitBg?.visibility = View.VISIBLE
            binding?.tvVisitNum?.visibility = View.VISIBLE
            binding?.tvVisitNum?.text = if ((visitor?.visit_num
                            ?: 0) > 99) "99+" else visitor?.visit_num.toString()
        } else {
            binding?.viewVisitBg?.visibility = View.GONE
            binding?.tvVisitNum?.visibility = View.GONE
        }
        // The SVip check is repeated here, so each bind follows the account state at that moment
        // rather than pageKey's.
        if (AccountManager.getInstance().getCurrentUser().isSVip) {
            // Because the placeholder is drawn with a new Random on each bind, a row that is bound
            // again can show a different one.
            binding?.ivAvatar.loadImage(visitor?.avatar, avatarPlaceholders[Random().nextInt(avatarPlaceholders.size)])
            binding?.ivLock?.visibility = View.GONE
        } else {
            // Non-SVip rows load the avatar with smallSize = 100 and show the lock overlay.
            binding?.ivAvatar.loadImage(visitor?.avatar)
            binding?.ivLock?.visibility = View.VISIBLE
        }
        binding?.root?.setOnClickListener(
                object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // The status is checked again at tap time, so a change between bind and
                        // tap still picks the matching branch.
                        if (AccountManager.getInstance().getCurrentUser().isSVip) {
                            TrackHelper.openMemberDetail(visitor?.id, source = "visitor_list")
                            TrackHelper.appElementClick(
                                    pageKey,
                                    pageTitle,
                                    "unlocked_visitor_card",
                                    "访客卡片",
                            )
                        } else {
                            // Opens the common payment scene with the video scene and the
                            // recent-visitors refer scene, then the VIP guide dialog with isSvip
                            // true, in that order, before recording the locked-card click.
                            Router.navigate("/pay/sensors_scene/common") {
                                addParameter("scene", SensorsScene.VIDEO.value)
                                addParameter("referScene", SensorsReferScene.RECENT_VISITORS.value)
                                addParameter("title", pageKey)
                                addParameter("titleCn", pageTitle)

                            }
                            Router.navigate("/pay/showVipGuideDialog", "isSvip" to true)
                            TrackHelper.appElementClick(
                                    pageKey,
                                    pageTitle,
                                    "locked_visitor_card",
                                    "访客卡片"
                            )
                        }
                    }
                }
        )
    }
}
