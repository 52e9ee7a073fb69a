/*
 * Bottom dialog that lets the user pick one string from a list on a wheel and returns it through a
 * listener. newInstance puts the current value and the list into the arguments and keeps the
 * listener on the instance. onCreate reads them, and initView positions the wheel on the current
 * value. currentItem holds the selected string throughout: it starts as the passed value and is
 * replaced on each scroll or by a fallback to the first entry. Confirm passes it to the listener.
 */
package com.member.ui.baseinfo

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import collection.ListUtils
import com.core.uikit.containers.BaseBottomDialogFragment
import com.core.uikit.emoji.utils.NoDoubleClickListener
import member.binding.WheelBinding
import member.nav.MemberNavigator
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class EditWheelDialog : BaseBottomDialogFragment() {

    private var _binding: WheelBinding? = null
    /**
     * The selected string, not an index; it is what confirm reports.
     */
    private var currentItem: String? = null
    private var itemsData: ArrayList<String>? = null
    private var mListener: ((String?) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentItem = arguments?.getString(CURRENT_ITEM)
        itemsData = arguments?.getStringArrayList(ITEMS_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = WheelBinding.inflate(inflater, container, false)
        initView()
        MemberNavigator.module.i(TAG, "onCreateView")
        return _binding?.root
    }

    private fun initView() {
        _binding?.apply {
            wheelView.isCyclic = false
            wheelView.setTextSize(18f)
            wheelView.setItemsVisibleCount(5)
            wheelView.setDividerColor(Color.parseColor("#FFFCF5"))
            wheelView.setTextColorCenter(Color.parseColor("#3B374E"))
            wheelView.setTextColorOut(Color.parseColor("#8D8D9F"))
            wheelView.setLineSpacingMultiplier(3.4f)
            wheelView.adapter = ArrayWheelAdapter(itemsData)
            // Maps the wheel index back to its string so currentItem matches what is centred.
            wheelView.setOnItemSelectedListener {
                currentItem = itemsData?.let { item -> ListUtils.safeGet(item, it) }
            }
            // With items A, B, C and current B, indexOf gives 1 and the wheel starts there. An
            // unknown value gives -1, so the wheel starts at 0 and currentItem becomes A. When no
            // current value was passed, this block is skipped, and confirming without scrolling
            // reports null.
            currentItem?.let {
                val index = itemsData?.indexOf(it)
                MemberNavigator.module.e(TAG, "index $index")
                if (index != null && index >= 0) {
                    wheelView.currentItem = index
                } else {
                    wheelView.currentItem = 0
                    currentItem = itemsData?.let { item -> ListUtils.safeGet(item, 0) }
                }
            }
            tvCancel.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    if (isAdded()) {
                        dismissAllowingStateLoss()
                    }
                }
            })
            // Dismisses, then reports currentItem; cancel reports nothing.
            tvConfirm.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View?) {
                    if (isAdded()) {
                        dismissAllowingStateLoss()
                    }
                    mListener?.invoke(currentItem)
                }
            })
        }
    }

    companion object {
        const val CURRENT_ITEM = "current_item"
        const val ITEMS_DATA = "items_data"
        const val TAG = "EditWheelDialog"
        fun newInstance(
            currentItem: String?,
            itemsData: ArrayList<String>?,
            listener: ((String?) -> Unit)?,
        ): EditWheelDialog {
            val instance = EditWheelDialog()
            val args = Bundle()
            args.putString(CURRENT_ITEM, currentItem)
            args.putStringArrayList(ITEMS_DATA, itemsData)
            instance.arguments = args
            // The listener lives only on this instance and is not part of the arguments.
            instance.mListener = listener
            return instance
        }
    }
}
