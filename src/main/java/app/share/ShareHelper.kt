/*
 * Stateless helpers that open an in-app page from a deep link or send plain text to a single
 * target app. The share methods bind an ACTION_SEND intent to one package and show a toast if it
 * cannot start.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.common.util.ToastUtils
import com.core.common.R
import router.Router

object ShareHelper {

    /**
     * Acts only on a non-null link with the matching scheme and host gameweeklyrank, so
     * "…?room_id=42" navigates with room_id "42" and a missing parameter passes null. Other links
     * do nothing, and exceptions are printed rather than thrown.
     */
    fun handleDeepLink(link: String?) {
        try {
            if (link != null) {
                val uri = Uri.parse(link)
                if (uri.scheme == "iweetalk") {
                    when (uri.host) {
                        "gameweeklyrank" -> {
                            //游戏本周排名
                            Router.navigate(
                                "/party_room/game_weekly_rank",
                                "room_id" to uri.getQueryParameter("room_id"))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareToMessenger(context: Activity?, shareTarget: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        // Binding the intent to one package skips the chooser. If that package is absent,
        // startActivity throws and the catch shows the not-installed toast, and a null activity
        // sends nothing.
        shareIntent.setPackage("com.facebook.orca")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareTarget)

        if (context != null) {
            try {
                context.startActivity(shareIntent)
            } catch (e: Exception) {
                ToastUtils.showToast(context.getString(R.string.common_app_not_install_messenger))
            }
        }

    }

    fun shareToWhatsApp(context: Activity?, shareTarget: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        // Same flow as shareToMessenger, with a different package and a different not-installed
        // message.
        shareIntent.setPackage("com.whatsapp")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareTarget)
        if (context != null) {
            try {
                context.startActivity(shareIntent)
            } catch (e: java.lang.Exception) {
                ToastUtils.showToast(context.getString(R.string.common_app_not_install_whatsapp))
            }
        }
    }
}
