/*
 * Backs a grid of picture slots for editing a member's gallery, where each slot shows either a
 * stored picture with an edit or delete button or an empty placeholder. updateMemberPictures
 * compacts the shared list so filled pictures come first, pads it to nine with Picture(0, "")
 * entries and redraws every slot. onBindViewHolder picks, per slot, which numeric code to send to
 * the caller's action callback: 4 for tapping a photo (with its size), 3 for edit, 2 for delete
 * and 1 for adding at an index. The list is mutated in place, so the caller holding the same
 * ArrayList sees every reordering.
 */
package com.member.ui.baseinfo

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Member
import com.core.common.bean.member.Picture
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import app.common.util.CommonUtils2
import member.binding.EditInfoGallaryItemBinding
import app.imageload.loadImage
import collection.ListUtils
import member.nav.MemberNavigator
import app.util2.dpToPx
import viewholder.HeadLayoutBinding

class MemberGalleryAdapter(
    private val dataList: ArrayList<Picture>, private val context: Context?, private var member: Member?,
    private val action: (type: Int, index: Int, width: Int, height: Int) -> Unit
) : RecyclerView.Adapter<HeadLayoutBinding<EditInfoGallaryItemBinding>>() {

    val TAG = MemberGalleryAdapter::class.java.simpleName

    // Index of the last picture that has a path, or -1 when there is none
    private fun findLastNotEmptyIndex(): Int {
        // indexOfFirst on the reversed view counts from the end, so the result is converted back
        // below.
        val index = dataList.asReversed().indexOfFirst { !TextUtils.isEmpty(it.path) }
        return if (index < 0) {
            index
        } else {
            // Worked example: with nine slots and the last path at slot 2, the reversed index is
            // 6, and 9 - 6 - 1 = 2.
            dataList.size - index - 1
        }
    }

    /**
     * True when the slot just before index has a path; empty slots use this to decide whether an
     * add targets themselves.
     */
    fun hasPictureBefore(index: Int) = !TextUtils.isEmpty(ListUtils.getOrNull(dataList, index - 1)?.path)

    /**
     * True only when slot 0 has a path and no later slot does; an empty list or an empty slot 0
     * gives false.
     */
    fun isOnlyFirstFilled(): Boolean {
        val firstNotEmpty = !TextUtils.isEmpty(ListUtils.getOrNull(dataList, 0)?.path)
        if (!firstNotEmpty) {
            return false
        }

        var secondNotEmpty = false
        var index = 0
        for (picture in dataList) {
            // The index counter skips slot 0, which was checked above.
            if (index > 0 && !TextUtils.isEmpty(picture.path)) {
                secondNotEmpty = true
                break
            }
            index++
        }

        return !secondNotEmpty
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMemberPictures(newMember: Member?) {
        this.member = newMember
        val pics = ArrayList<Picture>()
        dataList.forEach {
            if (!TextUtils.isEmpty(it.path)) {
                pics.add(it)
            }
        }
        MemberNavigator.instance.module.d(TAG, "notiftDataWithSorted :: pics.size = ${pics.size}")

        while (pics.size < 9) {
            pics.add(Picture(0, ""))
        }
        MemberNavigator.instance.module.d(TAG, "notiftDataWithSorted :: after add, then pics.size = ${pics.size}")
        dataList.clear()
        // take(9) caps the list at nine even when more than nine pictures have paths.
        dataList.addAll(pics.take(9))
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: HeadLayoutBinding<EditInfoGallaryItemBinding>, @SuppressLint("RecyclerView") position: Int) {

        val tag = dataList[position]
        MemberNavigator.instance.module.d(TAG, "onBindViewHolder::tag=$tag, position = $position")
        val binding = holder.binding
        // Holders are recycled, so both branches set padding and hint visibility explicitly to
        // clear what an earlier position left behind.
        if (position == 0 && member?.isAnchor() == true) {
            binding.tvAddHint.isVisible = true
            val padding = dpToPx(1)
            binding.layoutContainer.setPadding(padding, padding, padding, padding)
            binding.layoutContainer.setNormalStrokeColor(ContextCompat.getColor(CommonUtils2.appContext, R.color.uikit_colorPrimary))
        } else {
            binding.tvAddHint.isVisible = false
            val padding = dpToPx(0)
            binding.layoutContainer.setPadding(padding, padding, padding, padding)
        }
        if (!TextUtils.isEmpty(tag.path)) {
            binding.ivDelete.isVisible = true
            loadImage(binding.ivPhoto, tag.path)
            binding.ivPhoto.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Code 4 passes the photo view's width and height as measured at click time.
                    action(4, position, binding.ivPhoto.width, binding.ivPhoto.height)
                }
            })
            // For an anchor, slot 0 always offers edit (code 3) and every other filled slot offers
            // delete (code 2).
            if (member?.isAnchor() == true) {
                if (position == 0) {
                    binding.ivDelete.setImageResource(R.drawable.member_ic_gallery_item_edit)
                    binding.root.findViewById<TextView>(R.id.tv_btn_word)?.setText(R.string.layouts_edit)
                    binding.ivDelete.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            action(3, position, 0, 0)
                        }
                    })
                } else {
                    binding.ivDelete.setImageResource(R.drawable.member_ic_gallery_item_del)
                    binding.root.findViewById<TextView>(R.id.tv_btn_word)?.setText(R.string.member_delete)
                    binding.ivDelete.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            action(2, position, 0, 0)
                        }
                    })
                }
            } else {
                // For other members, slot 0 offers edit instead of delete only while it is the
                // sole filled slot.
                if (position == 0 && isOnlyFirstFilled()) {
                    binding.ivDelete.setImageResource(R.drawable.member_ic_gallery_item_edit)
                    binding.root.findViewById<TextView>(R.id.tv_btn_word)?.setText(R.string.layouts_edit)
                    binding.ivDelete.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            action(3, position, 0, 0)
                        }
                    })
                } else {
                    binding.ivDelete.setImageResource(R.drawable.member_ic_gallery_item_del)
                    binding.root.findViewById<TextView>(R.id.tv_btn_word)?.setText(R.string.member_delete)
                    binding.ivDelete.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            action(2, position, 0, 0)
                        }
                    })

                }
            }
        } else {
            binding.ivDelete.isVisible = false
            // Clears any image a recycled holder still shows.
            binding.ivPhoto.setImageResource(0)
            // With slots 0 and 1 filled, tapping slot 2 sends code 1 with index 2.
            if (hasPictureBefore(position)) {
                binding.ivPhoto.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        action(1, position, 0, 0)
                    }

                })
            } else {
                binding.ivPhoto.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        // Computed at click time, not bind time: with slots 0 and 1 filled,
                        // tapping slot 5 sends index 2, and with no picture at all it sends -1 + 1
                        // = 0.
                        val lastNotEmptyIndex = findLastNotEmptyIndex()
                        MemberNavigator.instance.module.d(TAG, "lastNotEmptyIndex = $lastNotEmptyIndex")
                        action(1, lastNotEmptyIndex + 1, 0, 0)
                    }
                })
            }
        }
        // The group is shown only on an anchor's filled slot 0 when avatar_status is 2; every
        // other case hides it, which also resets recycled holders.
        if (position == 0 && member?.isAnchor() == true && !TextUtils.isEmpty(tag.path)) {
            val status = member?.avatar_status

            if (status != null && status == 2) {
                binding.groupEmpty.isVisible = true
            } else {
                binding.groupEmpty.isVisible = false
            }
        } else {
            binding.groupEmpty.isVisible = false
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadLayoutBinding<EditInfoGallaryItemBinding> {
        return HeadLayoutBinding(
            EditInfoGallaryItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

}
