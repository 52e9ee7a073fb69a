/*
 * Starts message sync with a SyncEndListener that marks this fragment's sync finished.
 */
package com.zaldanor.home

import app.message2.SyncMessageHelper

internal suspend fun MainFragment.postInitSync() {
    SyncMessageHelper.startSync(
        callback = SyncEndListener(fragment = this)
    )
}
