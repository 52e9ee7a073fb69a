/*
 * Binds a list of ModulePermission entries to rows that show the icon, name and short description
 * from each entry's PermissionHint, and opens the detail page for a tapped entry. setData must run
 * before the RecyclerView queries the adapter, because the list is lateinit and reading it earlier
 * throws.
 */
package com.core.permission.moduleSetting

import android.annotation.SuppressLint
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

class PermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 定义数据集合
    lateinit var systemPermissionList: List<ModulePermission>

    @SuppressLint("NotifyDataSetChanged")
    fun setData(permissionList: List<ModulePermission>) {
        systemPermissionList = permissionList
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

    /**打开权限详情页*/
    fun openDetail(context: Context, permissionGroup: ModulePermission) {
        // The cast requires the row's context to be an AppCompatActivity; any other context throws
        // ClassCastException.
        context.startActivity(ModulePermissionPageActivity.newIntent(context as AppCompatActivity, permissionGroup))
    }

    override fun getItemCount() =
        systemPermissionList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 获取当前位置的UI元素
        val view: View = holder.itemView
        val context = view.context
        val permissionListIcon = view.findViewById<ImageView>(R.id.ivPermissionListIcon)
        // systemPmsIcon is used as a drawable resource id.
        permissionListIcon.setImageDrawable(ContextCompat.getDrawable(context, systemPermissionList.get(position).getInfo().systemPmsIcon))

        val permissionListName = view.findViewById<TextView>(R.id.tvPermissionName)
        permissionListName.text = systemPermissionList.get(position).getInfo().systemPmsName

        val permissionListDescription = view.findViewById<TextView>(R.id.tvPermissionDescription)
        permissionListDescription.text = systemPermissionList.get(position).getInfo().systemPmsDescriptionShort

        // Each bind replaces the row's listener, so a recycled row opens the entry that was last
        // bound to it.
        view.setOnClickListener(View.OnClickListener { v: View? ->
            val context = view.context
            openDetail(context, systemPermissionList.get(position))
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 加载布局
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_module_system_permission, parent, false)
        return PermissionViewHolder(view)
    }

    /**
     * Caches no child views, so onBindViewHolder looks each one up on every bind.
     */
    class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
