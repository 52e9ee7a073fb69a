/*
 * Hides or shows the soft keyboard through the system input method service. The two hide methods
 * use the given edit text's window token, or else the activity's decor view. They differ only in
 * cleanup: one also empties the field, while the other only clears focus. Exceptions are
 * swallowed, so each call is best-effort and never reports failure.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    fun hideKeyboard(activity: Activity?, editText: EditText?) {
        if (activity == null) return
        try {
            val view = activity.window.peekDecorView()
            val windows = editText ?: view
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(windows.windowToken, 0)
            if (editText != null) {
                // Unlike hideKeyboardAndClearFocus, this throws away whatever the user typed.
                editText.setText("")
                editText.clearFocus()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the view's own context, so no activity is needed, and a service lookup of the wrong
     * type just skips the call.
     */
    fun hideKeyboardFromView(view: View?) {
        if (view == null) return
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardAndClearFocus(activity: Activity?, editText: EditText?) {
        if (activity == null) return
        try {
            val windowView = activity.window.peekDecorView()
            val w = editText ?: windowView
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(w.windowToken, 0)
            if (editText != null) {
                editText.clearFocus()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Focus is granted and requested before asking for the keyboard, because showSoftInput acts on
     * the view that currently holds focus.
     */
    fun showKeyboard(activity: Activity?, editText: EditText?) {
        if (editText != null) editText.isFocusable = true
        if (editText != null) editText.isFocusableInTouchMode = true
        if (editText != null) editText.requestFocus()
        if (activity != null) {
            try {
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
            }
        }
    }
}
