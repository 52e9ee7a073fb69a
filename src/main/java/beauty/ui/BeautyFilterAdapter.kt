/*
 * Shows filter icons and names in a RecyclerView and highlights the row at selectedIndex with a
 * background and pink text. A click stores the row's position, tells the listener, and reports the
 * view to the analytics helper. The adapter never calls a notify method itself, so the caller must
 * refresh rows for the highlight to move.
 */
package beauty.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.makeup.R
import com.live.makeup.beautypanel.BeautyFilter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import databinding.LiveLayoutBeautyControlRecyclerBinding

class BeautyFilterAdapter(val mData: List<BeautyFilter>?) :
    RecyclerView.Adapter<BeautyViewHolder>() {

    var selectedIndex = 0
    private val selectedColor = Color.parseColor("#FF0064")

    private var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeautyViewHolder {
        return BeautyViewHolder(
            LiveLayoutBeautyControlRecyclerBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.live_layout_beauty_control_recycler,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: BeautyViewHolder, position: Int) {
        // A null list falls back to resource 0.
        holder.binding.ivIcon.setImageResource(mData?.get(position)?.resId ?: 0)
        holder.binding.tvName.setText(mData?.get(position)?.description ?: 0)
        if (selectedIndex == position) {
            holder.binding.ivIcon.setBackgroundResource(R.drawable.live_selected)
            holder.binding.tvName.setTextColor(selectedColor)
        } else {
            holder.binding.ivIcon.setBackgroundResource(0)
            holder.binding.tvName.setTextColor(Color.WHITE)
        }

        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position captured at bind time is stored before the listener runs, so the
                // listener already sees the new index.
                selectedIndex = position
                listener?.onItemClick(v, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    fun selectItem(filter: BeautyFilter) {
        // indexOf returns -1 for a filter that is not in the list, which leaves no row
        // highlighted; a null list gives 0.
        selectedIndex = mData?.indexOf(filter) ?: 0
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = mData?.size ?: 0

    fun setOnItemClickListener(listener: ItemClickListener?) {
        this.listener = listener
    }
}
