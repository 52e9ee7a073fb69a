package app.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list or banner page holder that keeps its item view for the binding classes to bind. */
open class RecyclerHolder(val view: View) : RecyclerView.ViewHolder(view)
