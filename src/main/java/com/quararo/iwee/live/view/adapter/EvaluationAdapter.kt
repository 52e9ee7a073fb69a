/*
 * Adapter for a list of evaluation tags that the user toggles by tapping. Checked tags are drawn
 * with the checked colour and background, and unchecked ones with the plain style. Selections are
 * kept in tap order, and at most three stay selected: a fourth selection unchecks the oldest one.
 */
package com.quararo.iwee.live.view.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.bean.live.EvaluationTagItem
import com.quararo.iwee.live.live.R
import com.quararo.iwee.live.live.databinding.LiveItemMicEvaluateBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.common.util.CommonUtils2 as AppContextHolder
import java.util.ArrayList

class EvaluationAdapter(var dataList: ArrayList<EvaluationTagItem>,var callback: (EvaluationTagItem) -> Unit) :
    RecyclerView.Adapter<EvaluationAdapter.MyViewHolder>() {

    /**
     * Kept in selection order, so index 0 is always the oldest selection and is the one dropped
     * first.
     */
    var selectedItems = arrayListOf<EvaluationTagItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LiveItemMicEvaluateBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.run {
            val item = dataList[position]
            tvMicEvaluate.text = item.local_lang
            // The style comes only from item.checked, so each rebind after notifyDataSetChanged
            // redraws the row from the model.
            if (item.checked){
                tvMicEvaluate?.setTextColor(Color.parseColor("#FF0064"))
                tvMicEvaluate?.background = AppContextHolder.get().getDrawable(R.drawable.live_mic_evaluate_item_checked_bg)
            }else{
                tvMicEvaluate.setTextColor(Color.parseColor("#8C878B"))
                tvMicEvaluate?.background = AppContextHolder.get().getDrawable(R.drawable.live_mic_evaluate_item_bg)
            }
            // Uses the item captured at bind time. A rebound row gets a new listener for its new
            // item.
            tvMicEvaluate.setOnClickListener(View.OnClickListener { view ->
                if (item.checked){
                    item.checked = false
                    if (selectedItems.contains(item))
                    selectedItems.remove(item)
                }else{
                    item.checked = true
                    if (!selectedItems.contains(item))
                    selectedItems.add(item)
                    // 最多保留3个选中项,超出时取消最早选中的
                    if (selectedItems.size > 3){
                        selectedItems[0].checked = false
                        selectedItems.removeAt(0)
                    }
                }
                // A full refresh also restyles the row of an evicted item, not only the tapped
                // row.
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            })

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(val binding: LiveItemMicEvaluateBinding) : RecyclerView.ViewHolder(binding.root)

}
