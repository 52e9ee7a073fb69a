/*
 * Shows a list of text lines, one plain TextView per row built in code with no layout file; a null
 * list shows no rows.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The full rules of a party game guide (`NorviTraRemind.body`): one line of text a row.
 */
class PartyGameAdapter(
    private val context: Context,
    private val body: List<String>?
) : RecyclerView.Adapter<PartyGameAdapter.LineHolder>() {

    class LineHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
        val text = TextView(context)
        /**
         * The view is not inflated against the parent, so RecyclerView params are set here;
         * MATCH_PARENT wraps long lines across the full width.
         */
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return LineHolder(text)
    }

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.text.text = body?.getOrNull(position)
    }

    override fun getItemCount(): Int = body?.size ?: 0
}
