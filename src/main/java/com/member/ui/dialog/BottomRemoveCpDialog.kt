/*
 * Shows a bottom sheet that asks to dissolve a couple relation and sends the request. The
 * MemberCouple passed in the fragment arguments is read once the view binding is inflated. Its
 * compensation amount picks one of two layouts: a positive amount gives a spend line with a
 * diamond image and a coloured amount, and any other amount gives a plain dissolve label. Tapping
 * confirm shows the loading layout and calls the repository; on success it posts a refresh event
 * and closes the sheet, while the close button only closes it.
 */
package com.member.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.common.util.CommonUtils2
import app.event.EventPoster
import app.member4.MemberRepository
import app.span.CenteredImageSpan as BitmapImageSpan
import app.util2.dpToPx
import com.core.common.bean.member.MemberCouple
import com.core.common.bean.member.request.CpRelieveRequest
import com.core.common.event.party.EventRefreshAddAble
import com.core.common.listeners.NoDoubleClickListener
import com.core.uikit.containers.BaseBottomDialogFragment
import com.member.R
import fragment.safepop.FragmentPopHelper
import member.binding.RemoveCpDialogBinding

/**
 *CP解除
 */
class BottomRemoveCpDialog : BaseBottomDialogFragment() {

    /**
     * Set in initData, which runs before initView, so initView sees the couple from the arguments.
     */
    private var memberCouple: MemberCouple? = null

    /**
     * Held only from view creation until onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: RemoveCpDialogBinding? = null

    init {
        setDraggable(true)
        setHideable(true)
    }


    private fun initData() {

        // The arguments must carry the couple under MEMBER_COUPLE, as create stores it; without it
        // the non-null cast throws.
        memberCouple = arguments?.getSerializable(MEMBER_COUPLE) as MemberCouple
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // A null couple or a null compensation counts as zero and takes the plain branch.
        if ((memberCouple?.relieve_compensation ?: 0) > 0) {
            // The second tip line turns relieve_seconds_limit into whole hours by integer
            // division, so 7200 gives "2" and 5400 gives "1"; a null limit gives "0".
            binding?.tvRemoveDesc?.text =
                StringBuilder().append(
                    CommonUtils2.getAppContext().getString(
                        R.string.member_remove_cp_tips1,
                        memberCouple?.couple_name
                    )
                ).append('\n')
                    .append(
                        CommonUtils2.getAppContext().getString(
                            R.string.member_remove_cp_tips2,
                            ((memberCouple?.relieve_seconds_limit ?: 0) / 3600).toString(),
                            memberCouple?.relieve_compensation.toString()
                        )
                    )
                    .toString()


            // The button text is built in this order: spend label, diamond image, space, coloured
            // amount, space, second label.
            val builder = SpannableStringBuilder()
            builder.append(CommonUtils2.getAppContext().getString(R.string.member_spend))
            // The image needs a Context to load its drawable, so it is left out when the fragment
            // has no context.
            context?.let {
                builder.append(drawLevel(it))
            }
            builder.append(" ")
            val diamondStr = memberCouple?.relieve_compensation.toString()
            val gemSpan = SpannableString(diamondStr)
            // The colour span covers exactly the characters of the amount string.
            gemSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#F98D18")),
                0,
                diamondStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.append(gemSpan)
            builder.append(" ")
            builder.append(CommonUtils2.getAppContext().getString(R.string.member_spend2))

            binding?.tvRemoveCp.let {
                it?.movementMethod = LinkMovementMethod.getInstance()
            }


            // The SPANNABLE buffer type keeps the image and colour spans on the shown text.
            binding?.tvRemoveCp?.setText(builder, TextView.BufferType.SPANNABLE)
        } else {

            binding?.tvRemoveDesc?.text =
                CommonUtils2.getAppContext().getString(
                    R.string.member_remove_cp_tips1,
                    memberCouple?.couple_name
                )

            binding?.tvRemoveCp.let {
                it?.text = CommonUtils2.getAppContext().getString(R.string.member_dissolve)
            }

        }


        // The request carries member_couple_id. The callback hides the loading layout whatever the
        // result, and only a true result posts the refresh event and closes the sheet.
        binding?.tvRemoveCp?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {

                showLoading()
                MemberRepository.instance.relieveCp(
                    CpRelieveRequest(memberCouple?.member_couple_id)
                ) {
                    hideLoading()
                    if (it) {
                        EventPoster.post(EventRefreshAddAble())
                        safeDismiss()
                    }
                }
            }
        })

        binding?.tvClose?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                safeDismiss()
            }
        })
    }

    /**
     * Dismisses, allowing state loss, only while the fragment is added and FragmentPopHelper
     * reports it operational; otherwise it does nothing.
     */
    private fun safeDismiss() {
        if (isAdded && FragmentPopHelper.isOperational(this)) {
            dismissAllowingStateLoss()
        }
    }

    private fun showLoading() {
        binding?.loadingLayout?.show()
    }

    private fun hideLoading() {
        binding?.loadingLayout?.hide()
    }

    /**
     * Returns the five-character placeholder "<img>" with a centred image span over all five
     * characters, using the diamond drawable bounded to a 14 dp square. If the drawable comes back
     * null, the placeholder stays as plain text.
     */
    fun drawLevel(context: Context): SpannableString {
        //创建一个 SpannableString对象
        val sb = SpannableString("<img>")
        val b =
            context.getDrawable(R.drawable.common_icon_diamond_42)
        b?.setBounds(0, 0, 14.dpToPx(), 14.dpToPx())
        //动态插入
        b?.let { BitmapImageSpan(it) }?.let {
            sb.setSpan(
                it,
                0, 5, //替换掉<img>
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sb
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Removes the dialog title bar before the content view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflation, argument reading and view setup run only when no binding is held. After
        // onDestroyView clears it, the next call redoes all three.
        if (binding == null) {
            binding = RemoveCpDialogBinding.inflate(inflater, container, false)
            initData()
            initView()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references, so onCreateView rebuilds the views the
        // next time it runs.
        binding = null
    }


    companion object {
        const val MEMBER_COUPLE = "member_couple"
        /**
         * Stores the couple as a Serializable argument, so it stays with the fragment across
         * recreation and initData can read it back.
         */
        fun create(memberCouple: MemberCouple): BottomRemoveCpDialog {
            val dialog = BottomRemoveCpDialog()
            val bundle = Bundle()
            bundle.putSerializable(MEMBER_COUPLE, memberCouple)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * 创建解除CP详情弹窗
         */
        @JvmStatic
        fun newInstance(couple: MemberCouple) = create(couple)
    }

}
