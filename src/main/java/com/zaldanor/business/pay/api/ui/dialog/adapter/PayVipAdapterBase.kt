/*
 * An adapter that always reports zero items, so RecyclerView never asks it to create or bind a
 * row. It also declares an empty listener interface alongside its holder type.
 */
package com.zaldanor.business.pay.api.ui.dialog.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PayVipAdapterBase : RecyclerView.Adapter<PayVipAdapterBase.PayVipBaseViewHolder>() {
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): PayVipBaseViewHolder {
		return PayVipBaseViewHolder()
	}

	override fun onBindViewHolder(holder: PayVipBaseViewHolder, position: Int) {}

	override fun getItemCount(): Int {
		return 0
	}

	class PayVipBaseViewHolder constructor() : RecyclerView.ViewHolder(null!!)
	interface PayVipBaseListener
}
