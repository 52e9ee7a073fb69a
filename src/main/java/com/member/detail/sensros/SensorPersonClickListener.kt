/*
 * Forwards each click that gets past the NoDoubleClickListener base, built from l and s, to the
 * abstract View extension click(), which subclasses implement.
 */
package com.member.detail.sensros

import android.view.View
import com.core.uikit.emoji.utils.NoDoubleClickListener

abstract class SensorPersonClickListener(
    l: Long? = 1000,
    s: String?=null,
    private var title: String?,
    private var ele_content:String?,
    private var target_user_id:String?
) : NoDoubleClickListener(l, s) {

    override fun onNoDoubleClick(v: View?) {
        v.click()
    }

    abstract fun View?.click()
}
