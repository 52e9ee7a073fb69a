/*
 * Supplies a state page that shows nothing: createView returns a bare View for the given context,
 * and bindView does no work.
 */
package app.ui.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.core.uikit.view.statepage.MultiStateContainer
import app.uikit.state.StateView

class BlankStatePage : StateView() {

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View = View(context)

    override fun bindView(view: View, position: Int?) = Unit

}
