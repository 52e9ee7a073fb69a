/*
 * Collects gameInfoFlow into a GameInfoCollector, or returns at once when there is no view model.
 */
package com.zaldanor.evbero.party

class GameInfoFlowCollector(val fragment: NorviTraFragment) {

    suspend fun collect(){
        fragment.roomViewModel?.gameInfoFlow
            ?.collect(GameInfoCollector(fragment))
    }

}
