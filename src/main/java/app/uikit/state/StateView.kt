/*
 * Base class for one page state: createView builds its View inside a MultiStateContainer, and
 * bindView fills that view in.
 */
package app.uikit.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.core.uikit.view.statepage.MultiStateContainer

abstract class StateView {

    abstract fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View

    /**
     * mediaSearchType may be null.
     */
    abstract fun bindView(view: View, mediaSearchType: Int ?)

}
