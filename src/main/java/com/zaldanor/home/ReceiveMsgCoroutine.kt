/*
 * Starts message sync with a callback that, once messages load, shows the push in the fragment's
 * top float view.
 */
package com.zaldanor.home

import com.garsavo.event.EventPush
import app.message2.SyncMessageHelper

internal suspend fun receiveMsgCoroutine(fragment: MainFragment, push: EventPush) {
    SyncMessageHelper.startSync(TopFloatMsgCallback(fragment, push))
}
