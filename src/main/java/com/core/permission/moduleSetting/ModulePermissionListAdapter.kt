/*
 * RecyclerView adapter that lists permission modules. Each row shows the module name and hides the
 * grant/deny label when the module is special. Tapping a row opens a ModulePermissionDialog for
 * that module, and dismissing the dialog redraws every row so any change made in it shows up.
 * updateList must be called before the RecyclerView asks for the item count, because the list is
 * lateinit.
 */
package com.core.permission.moduleSetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.permission.R
import h8.PermissionModule

class ModulePermissionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this before updateList has run throws UninitializedPropertyAccessException, so
     * getItemCount would fail.
     */
    lateinit var modulePermissionList: List<PermissionModule>

    fun updateList(list: List<PermissionModule>) {
        this.modulePermissionList = list
        // Redraws every row with no diffing, so even a list of the same size is fully rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return modulePermissionList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        val itemView: View = holder.itemView
        val tvModulePermissionName = itemView.findViewById<TextView>(R.id.tvModulePermissionName)
        val tvGrantOrDeny = itemView.findViewById<TextView>(R.id.tvGrantOrDeny)
        tvModulePermissionName.text = modulePermissionList[i].permissionItem.moduleName
        tvGrantOrDeny.visibility =
            if (modulePermissionList[i].isSpecial()) View.GONE else View.VISIBLE
        // The listener captures the position i from this bind and reads the module at that index
        // when the row is tapped.
        itemView.setOnClickListener {
            val context = itemView.context
            modulePermissionDialog = ModulePermissionDialog(
                context,
                modulePermissionList[i]
            )
            // On dismiss, the whole list is rebound so the rows reflect the module's new state.
            modulePermissionDialog.setOnDismissListener { notifyDataSetChanged() }
            modulePermissionDialog.show()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_module_permission, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Holds only the most recently opened dialog, because each row tap overwrites it.
     */
    lateinit var modulePermissionDialog: ModulePermissionDialog
}
