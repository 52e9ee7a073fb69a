/*
 * Lists members with avatars and seat badges and lets the user toggle which ones are selected,
 * without ever deselecting the last one. Selection is stored in each Member's isSelected flag, so
 * it is shared with whoever owns the list. The row's selected state mirrors that flag. The
 * listener hears about every accepted toggle, with the adapter position at click time.
 */
package gift.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.imageload.ImageLoader
import com.business.gift.panel.R
import com.core.common.bean.member.Member
import gift.panel.binding.GiftItemMemberListBinding

class MemberSelectAdapter(private val members: List<Member>?, private var l: OnItemSelectedListener?) :
	RecyclerView.Adapter<MemberSelectAdapter.MemberViewHolder>() {


	interface OnItemSelectedListener {
		fun onItemSelected(member: Member?,position: Int)
	}

	inner class MemberViewHolder(val binding: GiftItemMemberListBinding) :
		RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): MemberViewHolder {
		val binding = GiftItemMemberListBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return MemberViewHolder(binding)
	}

	override fun onBindViewHolder(viewHolder: MemberViewHolder, position: Int) {
		val binding = viewHolder.binding
		val item = members?.get(position)

		ImageLoader.loadImage(binding.sivAvatar, item?.avatar, R.drawable.common_default_avatar_icon, true)
		val micId = item?.mic_id
		// A mic_id of 0 hides all seat images and 1 shows the owner badge. Any other value, null
		// included, shows the seat number, for example 3 shows "3".
		when (micId) {
			0 -> {
				binding.ivSeatBg.isVisible = false
				binding.ivRoomOwner.isVisible = false
				binding.ivSeat.isVisible = false
			}

			1 -> {
				binding.ivSeatBg.isVisible = true
				binding.ivRoomOwner.isVisible = true
				binding.ivSeat.isVisible = false
			}

			else -> {
				binding.ivSeatBg.isVisible = true
				binding.ivRoomOwner.isVisible = false
				binding.ivSeat.isVisible = true
				binding.ivSeat.text = item?.mic_id.toString()
			}
		}

		binding.root.isSelected = item?.isSelected == true
		// Example: with two members selected, clicking one of them deselects it. With only one
		// selected, clicking it does nothing. Clicking an unselected member always selects it.
		binding.root.setOnClickListener {
			// A selected member can only be deselected while another one stays selected
			if ((members?.filter { it.isSelected }?.size ?: 0) > 1 || item!=null && !item.isSelected){
				// Parsed as (true == isSelected) == false, which flips the flag: true becomes
				// false and false becomes true.
				item?.isSelected = true==item?.isSelected == false
				binding.root.isSelected = item?.isSelected == true
				l?.onItemSelected(item,viewHolder.bindingAdapterPosition)
			}
		}
	}


	override fun getItemCount(): Int {
		return members?.size ?: 0
	}

	override fun getItemId(position: Int): Long {
		val item = members?.get(position)
		// The id comes from the member's hashCode, or 0 when there is no item at that position.
		return item?.hashCode()?.toLong() ?: 0
	}


}
