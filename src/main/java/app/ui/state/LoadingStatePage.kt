/*
 * Shows a loading indicator from a view binding, optionally moving it down by a top margin before
 * starting it.
 */
package app.ui.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.views.LoadingStateBinding
import com.core.uikit.view.statepage.MultiStateContainer
import app.uikit.state.StateView

class LoadingStatePage : StateView() {
    private var binding: LoadingStateBinding? = null

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        binding = LoadingStateBinding.inflate(inflater)
        return binding?.root as View
    }

    override fun bindView(view: View, position: Int?) {
        // A non-null position becomes the indicator's top margin in pixels, for example 120 gives
        // topMargin 120. A null position leaves the layout's own margin unchanged.
        position?.apply {
            val layoutParams = binding?.loadingView?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.topMargin = this
        }
        binding?.loadingView?.show()
    }
}
