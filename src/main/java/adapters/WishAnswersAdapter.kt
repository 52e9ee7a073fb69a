/*
 * Shows a list of strings as white 12sp text rows built in code with no layout file; a null list
 * shows no rows.
 */
package adapters

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.RecyclerHolder

/** The rules of a room wish, one line of text each. */
class WishAnswersAdapter(private val answers: List<String>?) : RecyclerView.Adapter<RecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecyclerHolder(TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            textSize = 12f
        })

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        (holder.view as TextView).text = answers?.get(position)
    }

    override fun getItemCount() = answers?.size ?: 0

    /**
     * Each item's id is its position.
     */
    override fun getItemId(position: Int) = position.toLong()
}
