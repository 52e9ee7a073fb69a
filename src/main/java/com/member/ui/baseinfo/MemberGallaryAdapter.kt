/*
 * Drives a grid of member photo slots stored in picturesList, where a Picture with an empty path
 * is an empty slot. Each bind either loads the picture or clears the slot, then wires click
 * listeners that report an action code and an index through onItemAction: 1 to add, 2 for the
 * delete button, 3 for the cover's edit button and 4 for tapping a picture. refreshWithMember
 * compacts the list to nine slots and rebinds everything. Slot 0 also shows certification badges
 * taken from the member's role and avatar_status.
 */
package com.member.ui.baseinfo

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.member.Member
import com.core.common.bean.member.Picture
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import com.member.databinding.MemberEditInfoItemGallaryLayoutBinding
import app.imageload.ImageLoader
import collection.ListUtils
import logging.LoggerProvider as MemberLogger

class MemberGallaryAdapter(
    private val picturesList: ArrayList<Picture>,
    private val context: Context?,
    private var member: Member?,
    private val onItemAction: (action: Int, code: Int) -> Unit
) :
    RecyclerView.Adapter<MineBaseViewHolder<MemberEditInfoItemGallaryLayoutBinding>>() {

    val logTag = "MemberGallaryAdapter"

    /** 获取item最后一个非空的图片索引 */
    private fun findLastNotEmptyIndex(): Int {
        // The index is found in the reversed view and mapped back; for example, for [a, b, "", ""]
        // the reversed hit is 2, giving 4 - 2 - 1 = 1. With no picture at all, -1 is returned
        // unchanged.
        val pictureLastNotEmptyIdx = picturesList.asReversed().indexOfFirst {
            !TextUtils.isEmpty(it.path)
        }
        return if (pictureLastNotEmptyIdx < 0) pictureLastNotEmptyIdx else
            picturesList.size - pictureLastNotEmptyIdx - 1
    }

    /** 被点击位置item前面是否有图片？有则返回true */
    private fun hasPictureBefore(item: Int): Boolean {
        // For position 0 the lookup is at -1; whenever getSafely yields null, TextUtils.isEmpty
        // treats it as empty, so the result is false.
        val itemBefore = ListUtils.getSafely(picturesList, item - 1)
        return !TextUtils.isEmpty(itemBefore?.path)
    }

    /** 是否只有第0个位置有照片（封面） */
    fun isOnlyCoverFilled(): Boolean {
        var isJustInside = false
        val first = ListUtils.getSafely(picturesList, 0)
        if (!TextUtils.isEmpty(first?.path)) {
            // The labelled run lets return@resume stop the loop at the first picture after the
            // cover. For example, [a, "", ""] gives true, [a, "", c] gives false, and an empty
            // cover always gives false.
            run resume@{
                picturesList.forEachIndexed { i, it ->
                    if (i > 0 && !TextUtils.isEmpty(it.path)) {
                        isJustInside = true
                        return@resume
                    }
                }
            }
            return !isJustInside
        }
        return false
    }

    //用于重新排列list内的item并刷新显示
    fun refreshWithMember(member: Member?){
        this.member = member
        val list = ArrayList<Picture>()

        // Keeps the non-empty pictures in their original order; for example, [a, "", b] becomes
        // [a, b].
        picturesList.forEach {
            if (!TextUtils.isEmpty(it.path)) {
                //1.移除原有的空照片，使空位都排到尾部
                list.add(it)
            }
        }

        MemberLogger.get().d(logTag, "notiftDataWithSorted :: pics.size = ${list.size}")

        //2.填补空位（这些位置没有图片为了占位）
        while (list.size < 9) {
            // Pads with empty placeholders up to nine slots, so the grid always shows nine items
            // after a refresh.
            list.add(Picture(0, ""))
        }

        MemberLogger.get().d(logTag, "notiftDataWithSorted :: after add, then pics.size = ${list.size}")

        //3.将前9个数据放进去
        picturesList.clear()
        picturesList.addAll(list.take(9))

        //4.刷新展示数据
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return picturesList.size
    }

    override fun onBindViewHolder(
        holder: MineBaseViewHolder<MemberEditInfoItemGallaryLayoutBinding>,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val itemViewsPicture = picturesList[position]

        MemberLogger.get().d(logTag, "onBindViewHolder::tag=$itemViewsPicture, position = $position")

        with(holder.binding) {
            if (!TextUtils.isEmpty(itemViewsPicture.path)) {
                buttonImage.setVisibility(View.VISIBLE)
                //加载图片
                ImageLoader.load(addImage, itemViewsPicture.path)

                //相片本体点击事件
                addImage.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        onItemAction.invoke(4, position)
                    }
                })

                //只有封面时，第一张图显示编辑按钮
                if (position == 0 && isOnlyCoverFilled()) {
                    buttonImage.setImageResource(R.drawable.member_ic_gallery_item_edit)
                    buttonImage.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            onItemAction.invoke(3, position)
                        }
                    })
                } else {
                    //删除按钮事件处理
                    buttonImage.setImageResource(R.drawable.member_ic_gallery_item_del)
                    buttonImage.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            onItemAction.invoke(2, position)
                        }
                    })
                }
            } else {
                buttonImage.setVisibility(View.GONE)
                // Clears any image left in a recycled holder from an earlier binding.
                addImage.setImageResource(0)

                //前一个位置已有图片，直接在当前位置添加
                if (hasPictureBefore(position)) {
                    addImage.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            onItemAction.invoke(1, position)
                        }
                    })
                } else {
                    //否则在最后一张图片之后添加
                    addImage.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            // The index is computed at click time from the current list. For
                            // example, tapping slot 3 of [a, "", "", ""] finds last index 0 and
                            // reports 1. With no pictures it reports 0.
                            var lastNotEmptyIndex = findLastNotEmptyIndex()
                            MemberLogger.get().d(logTag, "lastNotEmptyIndex = $lastNotEmptyIndex")
                            onItemAction.invoke(1, lastNotEmptyIndex + 1)
                        }
                    })
                }
            }

            //认证专属
            if (position == 0) {
                // Elvis binds tighter than ==, so a null member or role becomes -1. Only role 1
                // counts as authenticated.
                val isAuth = member?.role ?: -1 == 1
                // Returning here is safe because badge handling is the last step of the bind.
                if (!isAuth || TextUtils.isEmpty(itemViewsPicture.path)) {
                    failureGroup.setVisibility(View.GONE)
                    certificationSuccessImage.setVisibility(View.GONE)
                    return
                }

                // Status 2 shows the failure group, 1 shows the success image, and any other
                // value, including null, hides both.
                when (member?.avatar_status) {
                    2 -> {
                        failureGroup.setVisibility(View.VISIBLE)
                        certificationSuccessImage.setVisibility(View.GONE)
                    }

                    1 -> {
                        failureGroup.setVisibility(View.GONE)
                        certificationSuccessImage.setVisibility(View.VISIBLE)
                    }

                    else -> {
                        failureGroup.setVisibility(View.GONE)
                        certificationSuccessImage.setVisibility(View.GONE)
                    }
                }
            } else {
                // Non-cover slots hide both badges explicitly, because a recycled holder may still
                // show them from position 0.
                failureGroup.setVisibility(View.GONE)
                certificationSuccessImage.setVisibility(View.GONE)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MineBaseViewHolder<MemberEditInfoItemGallaryLayoutBinding> {
        // Inflated without attaching to the parent, since RecyclerView adds the item view itself.
        val binding = MemberEditInfoItemGallaryLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return MineBaseViewHolder(binding)
    }

}
