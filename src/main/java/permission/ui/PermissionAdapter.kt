/*
 * Shows a list of ModulePermission items in a RecyclerView, one row each with the module
 * permission name and a marker that is visible only while the permission is not enabled. Tapping a
 * row opens a ModulePermissionDialog for that item, and closing the dialog rebinds every row so
 * the markers reflect the current state. Each tap is also reported to the Sensors analytics
 * helper.
 */
package permission.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.permission.R
import com.core.permission.moduleSetting.ModulePermission
import com.core.permission.moduleSetting.ModulePermissionDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lateinit: getItemCount throws if the RecyclerView asks for items before updateList or a
     * direct assignment sets this.
     */
    lateinit var modulePermissionList: List<ModulePermission>
    lateinit var modulePermissionDialog: ModulePermissionDialog

    private class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = modulePermissionList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<ModulePermission>) {
        modulePermissionList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tvModulePermissionName).text = modulePermissionList[position].info.modulePmsName
        itemView.findViewById<TextView>(R.id.tvGrantOrDeny).visibility = if(modulePermissionList[position].isEnabled()) View.GONE else View.VISIBLE

        itemView.setOnClickListener {
            modulePermissionDialog = ModulePermissionDialog(itemView.context, modulePermissionList[position])
            // A full refresh is used because the dialog does not report which row, if any,
            // changed.
            modulePermissionDialog.setOnDismissListener { notifyDataSetChanged() }
            modulePermissionDialog.show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_module_permission, parent, false)
        return PermissionViewHolder(v)
    }
}
