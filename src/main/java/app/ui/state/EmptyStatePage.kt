/*
 * Builds the empty-state page from a view binding and fills it from the shared
 * MultiStateConfigHolder config. createView must run first, because it stores the binding and
 * context. Until then every setter does nothing.
 */
package app.ui.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.views.StateEmptyBinding
import com.core.uikit.view.statepage.MultiStateContainer
import app.uikit.state.MultiStateConfigHolder
import app.uikit.state.StateView

class EmptyStatePage : StateView() {
    /**
     * Stays null until createView inflates the layout, so calls made earlier are skipped through
     * the safe calls.
     */
    private var binding: StateEmptyBinding? = null
    private var context: Context? = null
    private var listener: EmptyClickListener? = null

    fun interface EmptyClickListener {
        fun onClick()
    }

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // Kept so that setButtonBackground can resolve a color resource later.
        this.context = context
        binding = StateEmptyBinding.inflate(inflater, container, false)
        return binding?.root as View
    }

    /**
     * The config's icon, message and button color overwrite anything set through the setters
     * before binding.
     */
    override fun bindView(view: View, position: Int?) {
        val storeConfig = MultiStateConfigHolder
        setImageRes(storeConfig.getConfig().emptyIcon)
        setMessage(storeConfig.getConfig().emptyMsg)
        setButtonText(storeConfig.getConfig().emptyMsg)
        setButtonBackground(storeConfig.getConfig().buttonColor)
        // The listener field is read when the button is clicked, so a listener set after binding
        // still takes effect.
        binding?.button?.setOnClickListener {
            listener?.onClick()
        }
    }


    /**
     * color is a color resource id. It is resolved through the stored context and does nothing if
     * createView has not run.
     */
    private fun setButtonBackground(color: Int) {
        context?.let { ctx ->
            binding?.button?.let { btn ->
                btn.setNormalBackgroundColor(ContextCompat.getColor(ctx, color))
            }
        }
    }

    private fun setButtonText(emptyButtonMsg: String) {
        binding?.button?.text = emptyButtonMsg
    }


    fun setImageRes(resId: Int) {
        binding?.emptyImage?.setImageResource(resId)
    }


    fun setMessage(emptyMsg: String) {
        binding?.emptyMessage?.apply {
            visibility = View.VISIBLE
            text = emptyMsg
        }
    }


    fun setSubMessage(subMsg: String) {
        binding?.subMessage?.apply {
            visibility = View.VISIBLE
            text = subMsg
        }
    }


    fun setClickListener(listener: EmptyClickListener) {
        this.listener = listener
        // Attaching a listener is what makes the button visible.
        binding?.button?.visibility = View.VISIBLE
    }

}
