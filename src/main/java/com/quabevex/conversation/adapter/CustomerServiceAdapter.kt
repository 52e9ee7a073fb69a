/*
 * Lists customer-service question options as numbered, underlined text rows. Tapping a row posts a
 * QAActionBean of type "QAOptionDef" that carries this adapter's msgId and the chosen option as
 * params.
 */
package com.quabevex.conversation.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.common.listeners.NoDoubleClickListener
import com.quabevex.conversation.bean.QAActionBean
import com.quabevex.conversation.bean.QAOptionDefItemBean
import app.msg.ui.CustomerServiceBinding
import app.event.EventPoster

class CustomerServiceAdapter(
    context: Context,
    var options: MutableList<QAOptionDefItemBean>?,
    var msgId: String
) : RecyclerView.Adapter<CustomerServiceAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null options list shows no rows.
        return options?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Numbers rows from 1, so position 0 with question "Refund" shows "1.Refund". A null
        // option or question is printed as "null".
        binding.text.text =
            String.format("%s", (position + 1).toString() + "." + options?.get(position)?.question)
        // Assigning flags replaces all existing paint flags, so anti-aliasing has to be switched
        // back on in the next line.
        binding.text.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.text.paint.isAntiAlias = true //抗锯齿

        binding.text.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                var qaActionBean = QAActionBean()
                qaActionBean.type = "QAOptionDef"
                qaActionBean.msgId = msgId
                // The option is read again at click time by the bound position, so it reflects the
                // options list as it is then.
                qaActionBean.params = options?.get(position)
                EventPoster.post(qaActionBean)

            }

        });
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CustomerServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: CustomerServiceBinding) : RecyclerView.ViewHolder(binding.root)
}
