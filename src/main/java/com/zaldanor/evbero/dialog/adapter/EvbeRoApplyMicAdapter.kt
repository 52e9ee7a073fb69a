/*
 * Shows one row per mic-seat applicant in a RecyclerView. Each row has the member's avatar with a
 * static or SVGA frame, a nickname, a wealth-level icon, nation text and an age badge styled by
 * sex. The list comes from the constructor or setItems and is emptied by clearItems; neither call
 * notifies the adapter, so the caller must trigger a refresh. Avatar, agree and reject taps pass
 * the row's bean to actionListener with a type code.
 */
package com.zaldanor.evbero.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.evbero.binding.UserInfoItemBinding
import com.core.common.listeners.NoDoubleClickListener
import com.zaldanor.evbero.R
import com.zaldanor.evbero.data.bean.NorviTraApplyMicItemBean
import app.common.util.CommonUtils2
import app.common.util.RoomResourceMapper
import collection.ListUtils
import svga.SvgaPathResolver
import app.util2.dpToPx

class EvbeRoApplyMicAdapter(
    private val context: Context,
    private var items: MutableList<NorviTraApplyMicItemBean>? = null,
    private var selectMode: Boolean? = false,
    // invoked with 1 = agree, 2 = reject, 3 = avatar clicked
    private var actionListener: ((bean: NorviTraApplyMicItemBean, type: Int) -> Unit)?
) : RecyclerView.Adapter<EvbeRoApplyMicAdapter.ApplyMicViewHolder>() {
    /**
     * Holds the binding of whichever row was bound last; onBindViewHolder rebinds it before
     * touching any view.
     */
    private var binding: UserInfoItemBinding? = null


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ApplyMicViewHolder, position: Int) {
        binding = UserInfoItemBinding.bind(holder.itemView)
        // With no list, item and member stay null and every field below falls back to its empty or
        // hidden state.
        val item = items?.let { ListUtils.get(it, position) }
        val member = item?.member
        val avatarFrame = member?.avatar_frame
        // A null or empty dynamic_url uses the static frame. Otherwise, for example, "frame1"
        // becomes "svga_res/frame1" and is resolved to a path.
        if (avatarFrame?.dynamic_url.isNullOrEmpty()) {
            binding?.avatar?.showAvatarStatesWithUrl(
                member?.avatar,
                avatarFrame?.static_url
            )
        } else {
            val url = "svga_res/" + member?.avatar_frame?.dynamic_url
            val path = SvgaPathResolver.resolve(CommonUtils2.getAppContext(), url)
            binding?.avatar?.showAvatarWithUrl(
                member?.avatar,
                avatarFrame?.static_url,
                path
            )
        }
        binding?.name?.text = member?.nickname ?: ""
        member?.wealth_level?.let { intimacyLevel ->
            val level = intimacyLevel.level
            // Level 0 hides the icon, as does a missing wealth_level in the run branch below.
            if (level == 0) {
                binding?.levelIcon?.visibility = View.GONE
            } else {
                binding?.levelIcon?.visibility = View.VISIBLE
                binding?.levelIcon?.setImageResource(
                    RoomResourceMapper.getLevelIcon(level)
                )
            }
        } ?: run {
            binding?.levelIcon?.visibility = View.GONE
        }
        // Whether nation is present decides visibility. A null national_flag becomes empty text,
        // which leaves a leading space before the nation.
        member?.nation?.let {
            binding?.country?.visibility = View.VISIBLE
            binding?.country?.text = "${member.national_flag ?: ""} ${
                member.nation ?: ""
            }"
        } ?: run {
            binding?.country?.visibility = View.GONE
        }
        // toString on a null age or member gives the text "null".
        binding?.age?.text = member?.age.toString()
        // Any sex other than 1, null included, gets the male icon and blue background.
        // setCompoundDrawables draws nothing without bounds, so bounds are set first; the female
        // icon is 10x9 dp.
        if (member?.sex != 1) {
            val drawable = context.getDrawable(R.drawable.party_live_ic_gender_male)
            drawable?.setBounds(0, 0, dpToPx(10), dpToPx(10))
            binding?.age?.setCompoundDrawables(drawable, null, null, null)
            binding?.age?.setBackgroundResource(R.drawable.party_live_598dff_9)
        } else {
            val drawable = context.getDrawable(R.drawable.party_live_ic_gender_female)
            drawable?.setBounds(0, 0, dpToPx(10), dpToPx(9))
            binding?.age?.setCompoundDrawables(drawable, null, null, null)
            binding?.age?.setBackgroundResource(R.drawable.party_live_ffff97f5_9)
        }
        binding?.avatar?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The bean is looked up at click time by the position captured when the row was
                // bound. A null result skips the callback.
                val bean = items?.let { ListUtils.get(it, position) }
                if (bean != null) {
                    actionListener?.invoke(bean, 3)
                }
            }
        })
        // A null selectMode counts as false, so both buttons stay hidden.
        binding?.applyMicAgree?.visibility = if (selectMode == true) View.VISIBLE else View.GONE
        binding?.applyMicReject?.visibility = if (selectMode == true) View.VISIBLE else View.GONE
        binding?.applyMicAgree?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val bean = items?.let { ListUtils.get(it, position) }
                if (bean != null) {
                    actionListener?.invoke(bean, 1)
                }
            }
        })
        binding?.applyMicReject?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                val bean = items?.let { ListUtils.get(it, position) }
                if (bean != null) {
                    actionListener?.invoke(bean, 2)
                }
            }
        })
    }

    fun clearItems() {
        // Clears the list object itself, which is the same list the caller passed in, so the
        // caller's list is emptied too.
        items?.clear()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ApplyMicViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.party_live_apply_mic_up_item, parent, false)
        return ApplyMicViewHolder(view)
    }

    fun setItems(items: MutableList<NorviTraApplyMicItemBean>?) {
        this.items = items
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return items?.size ?: 0
    }

    inner class ApplyMicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
    }

}
