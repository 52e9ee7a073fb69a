package webcontract

import android.content.Intent

/** Sets up a [WebContentView]'s web view and talks to its page. */
interface WebPresenter {
    var mListener: WebListener?

    fun config(immersive: Boolean = false)

    fun callJSMethod(functionName: String?, param: String?)

    fun popBack(back: () -> Unit)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
