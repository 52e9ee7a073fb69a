/*
 * Copies the route's comefrom value into a MatchLiveFragment through the injector.
 */
package com.live.api.ui.match

import androidx.annotation.Keep
import com.live.api.ui.waitlive.ComeFromTypeToken
import injection.BaseInjection
import injectmode.InjectMode
import injector.Injector
import xu.InjectTarget

/** Route parameters of "/live/match": the entry it was opened from (comefrom). */
@Keep
class MatchLiveFragmentInjection : BaseInjection<MatchLiveFragment>() {
    override fun getType(): InjectTarget = InjectTarget.FRAGMENT

    /**
     * A target of another class leaves fragment null. A null value from the injector skips the
     * assignment, so comefrom keeps its previous value.
     */
    override fun inject(target: Any, injector: Injector) {
        val fragment = target as? MatchLiveFragment
        injector.getValue(
            this,
            fragment,
            "comefrom",
            ComeFromTypeToken().type,
            Int::class,
            InjectMode.AUTO
        )?.let {
            fragment?.comefrom = it
        }
    }
}
