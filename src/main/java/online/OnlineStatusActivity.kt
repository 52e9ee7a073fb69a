package online

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.event.EventPoster
import com.core.common.event.EventChangeTab
import com.iweetalk.R

/**
 * The anchor's real-time status, opened by the home when going online succeeds: the state and what
 * it means. When the server asks to zoom to the conversation list (and allows zooming), closing it
 * turns the home to the "msg" tab.
 */
class OnlineStatusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_online_status_activity)
        val online = intent.getIntExtra(KEY_STATUS, 0) == 1
        findViewById<TextView>(R.id.tv_online_status)?.setText(
            if (online) R.string.common_status_online else R.string.common_status_offline
        )
        findViewById<TextView>(R.id.tv_online_status_tip)?.setText(
            if (online) R.string.main_connect_online_tip else R.string.main_connect_offline_tip
        )
        findViewById<TextView>(R.id.btn_online_status_close)?.setOnClickListener { finish() }
    }

    override fun finish() {
        if (intent.getBooleanExtra(KEY_ZOOM_TO_CONVERSION_LIST, false) &&
            intent.getBooleanExtra(KEY_CAN_ZOOM, true)
        ) {
            EventPoster.post(EventChangeTab("msg"))
        }
        super.finish()
    }

    companion object {
        private const val KEY_STATUS = "status"
        private const val KEY_ZOOM_TO_CONVERSION_LIST = "zoom_to_conversion_list"
        private const val KEY_CAN_ZOOM = "can_zoom"

        fun start(context: Context, status: Int, zoomToConversionList: Boolean, canZoom: Boolean?) {
            val intent = Intent(context, OnlineStatusActivity::class.java)
                .putExtra(KEY_STATUS, status)
                .putExtra(KEY_ZOOM_TO_CONVERSION_LIST, zoomToConversionList)
                .putExtra(KEY_CAN_ZOOM, canZoom ?: true)
            context.startActivity(intent)
        }
    }
}
