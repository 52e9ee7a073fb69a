package jsbridge

import android.content.Context
import androidx.fragment.app.Fragment
import app.webview.bridge.WebJsBridge
import webcontract.WebContentView

/** The app's page bridge ("Mi") for a [WebContentView]: the page's fragment answers its calls. */
open class MiJsBridge(context: Context?, view: WebContentView?) : WebJsBridge(view as? Fragment, null)
