/*
 * Shows evaluation tags in a RecyclerView and lets the user toggle them, with at most three
 * selected at once. Each row reads its item's checked flag to choose pink text on the checked
 * background or grey text on the plain one. A click changes the flag on the shared item object and
 * updates the adapter's ordered selection list. It then redraws every row, so a tag dropped by the
 * limit loses its highlight too.
 */
package evaluation

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils2
import app.live.binding2.MicEvaluateBinding
import com.core.common.bean.live.EvaluationTagItem
import com.quararo.iwee.live.live.R

class EvaluationTagAdapter(
    private var dataList: ArrayList<EvaluationTagItem>,
    private var callback: (item: EvaluationTagItem) -> Unit
) :
    RecyclerView.Adapter<EvaluationTagAdapter.EvaluationTagViewHolder>() {
    /**
     * Holds the selected tags, oldest first. Only tags checked by a click in this adapter enter
     * the list, so items that arrive already checked are not counted toward the limit.
     */
    private var selectedItems: ArrayList<EvaluationTagItem> = ArrayList()

    class EvaluationTagViewHolder(val binding: MicEvaluateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: EvaluationTagViewHolder,
        @SuppressLint("RecyclerView") position: Int,
    ) {
        val binding = holder.binding
        // The click listener captures this item, so a toggle changes the same object that dataList
        // holds.
        val item = dataList[position]
        binding.tvTag.text = item.local_lang
        if (item.checked) {
            binding.tvTag?.setTextColor(Color.parseColor("#FF0064"))
            binding.tvTag?.background = CommonUtils2.getAppContext()
                .getDrawable(R.drawable.live_mic_evaluate_item_checked_bg)
        } else {
            binding.tvTag.setTextColor(Color.parseColor("#8C878B"))
            binding.tvTag?.background =
                CommonUtils2.getAppContext().getDrawable(R.drawable.live_mic_evaluate_item_bg)
        }
        binding.tvTag.setOnClickListener {
            if (item.checked) {
                item.checked = false
                if (selectedItems.contains(item))
                    selectedItems.remove(item)
            } else {
                item.checked = true
                if (!selectedItems.contains(item))
                    selectedItems.add(item)
                // At most three tags stay selected; the oldest one is dropped
                if (selectedItems.size > 3) {
                    // Example: A, B and C are selected and the user clicks D. The list becomes A,
                    // B, C, D, so A is unchecked and removed, leaving B, C, D.
                    selectedItems[0].checked = false
                    selectedItems.removeAt(0)
                }
            }
            // A full refresh is needed because dropping the oldest tag changes a row other than
            // the clicked one.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EvaluationTagViewHolder {
        val binding = MicEvaluateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EvaluationTagViewHolder(binding)
    }

    override fun getItemCount() = dataList.size
}
