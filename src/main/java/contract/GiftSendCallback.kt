package contract

import android.view.View
import app.showcase.RoomPage
import com.core.common.bean.gift.Gift

/** One gift sub-panel (a tab's gift grid) of a gift panel; it reports the chosen gift to listener. */
interface GiftSendCallback {

    enum class Orientation { VERTICAL, HORIZONTAL }

    interface Listener {
        fun onRetry(view: View?)
        fun <T : Gift> onGiftSelected(gift: T?, position: Int)
    }

    var listener: Listener?
    var mOrientation: Orientation
    var mPanelType: RoomPage

    fun setData(givingMode: String?, list: MutableList<Gift>?)
    fun refreshData()
    fun show()
    fun hide()
}
