/*
 * RecyclerView adapter for system permission entries, where each row shows the entry's icon, name
 * and description. updateList replaces the list and redraws all rows. It must run before the
 * RecyclerView queries the adapter, because the list is lateinit. Tapping a row builds an intent
 * from ModulePermissionPageActivity.newIntent for that entry and starts it from the row's context.
 */
package com.core.permission.moduleSetting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.core.permission.R
import h8.PermissionModule

class SystemPermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this before updateList has run throws UninitializedPropertyAccessException.
     */
    lateinit var systemPermissionList: List<PermissionModule>

    fun updateList(list: List<PermissionModule>) {
        this.systemPermissionList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return systemPermissionList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        val itemView: View = holder.itemView
        val ivPermissionListIcon = itemView.findViewById<ImageView>(R.id.ivPermissionListIcon)
        val tvPermissionName = itemView.findViewById<TextView>(R.id.tvPermissionName)
        val tvPermissionDescription = itemView.findViewById<TextView>(R.id.tvPermissionDescription)
        // iconRes is used as a drawable resource id and resolved against the row's context.
        ivPermissionListIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                systemPermissionList[i].permissionItem.iconRes
            )
        )
        tvPermissionName.text = systemPermissionList[i].permissionItem.name
        tvPermissionDescription.text = systemPermissionList[i].permissionItem.description
        // Position i is captured at bind time, so the tap opens the entry that sat at that index
        // when the row was bound.
        itemView.setOnClickListener { v ->
            val context = itemView.context
            openPermissionPage(context, systemPermissionList[i])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_module_system_permission, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    fun openPermissionPage(
        context: Context,
        triple: PermissionModule
    ) {
        // The cast requires the row's context to be an AppCompatActivity. Any other context type
        // throws ClassCastException here, before startActivity is reached.
        val intent = ModulePermissionPageActivity.newIntent(context as AppCompatActivity, triple)
        context.startActivity(intent)
    }
}
