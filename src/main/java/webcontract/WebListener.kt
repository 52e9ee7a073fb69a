package webcontract

import android.graphics.Bitmap
import android.webkit.WebView

/** Told of a web page's loading and of the back press that leaves it. */
interface WebListener {
    fun onBack()
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    fun onPageFinished(view: WebView?, url: String?)
    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
}
