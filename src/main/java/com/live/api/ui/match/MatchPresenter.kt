package com.live.api.ui.match

import androidx.fragment.app.Fragment
import page.FragmentListener

/**
 * The random-match search of a page (the match screen, the video tab's random call): shown starts
 * the search, hidden ends it, and leaving the page pauses it.
 */
class MatchPresenter(host: Fragment) : FragmentListener {

    override fun onShow() {
        MatchLiveService.instance.start()
    }

    override fun onSelect(position: Int) {
        MatchLiveService.instance.pause()
    }

    override fun onHide() {
        MatchLiveService.instance.stop()
    }
}
