/*
 * Shows the error page from the uikit_state_error layout. createView stores the context and
 * inflates the layout. bindView then looks up the message, image and retry views and applies the
 * error text, icon and button color from MultiStateConfigHolder.
 */
package app.ui.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.core.uikit.R
import com.core.uikit.view.statepage.MultiStateContainer
import com.core.uikit.view.stateview.StateTextView
import app.uikit.state.MultiStateConfigHolder
import app.uikit.state.StateView

class ErrorStatePage : StateView() {
    /**
     * These views are null until bindView finds them, so setMessage and setImageRes called earlier
     * have no effect.
     */
    private var messageView: TextView? = null
    private var imageView: ImageView? = null
    private var retryView: StateTextView? = null
    private var context: Context? = null
    private var retryListener: RetryListener? = null

    fun interface RetryListener {
        fun onRetry()
    }

    public override fun createView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        this.context = context
        return inflater.inflate(R.layout.uikit_state_error, container, false)
    }


    override fun bindView(view: View, position: Int?) {
        messageView = view.findViewById(R.id.tv_error_msg)
        imageView = view.findViewById(R.id.img_error)
        retryView = view.findViewById(R.id.tv_retry)

        val storeConfig = MultiStateConfigHolder
        setMessage(storeConfig.getConfig().errorMsg)
        setImageRes(storeConfig.getConfig().errorIcon)
        setRetryBackgroundColor(storeConfig.getConfig().buttonColor)

        // retryListener is read at click time, so setRetryListener works whether it is called
        // before or after binding.
        retryView?.setOnClickListener {
            retryListener?.onRetry()
        }
    }

    fun setRetryListener(retry: RetryListener) {
        this.retryListener = retry
    }

    /**
     * color is a resource id resolved through the context saved in createView. It needs both
     * createView and bindView to have run first.
     */
    fun setRetryBackgroundColor(color: Int) {
        this.context?.let {
            retryView?.setNormalBackgroundColor(ContextCompat.getColor(it, color))
        }
    }

    fun setImageRes(resId: Int) {
        imageView?.setImageResource(resId)
    }

    fun setMessage(errorMsg: String) {
        messageView?.text = errorMsg
    }
}
