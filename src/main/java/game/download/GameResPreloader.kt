/*
 * Starts the game-resource list fetch one second after preload is called, and only when
 * CommonUtils2.isActive() returns true.
 */
package game.download

import app.common.util.CommonUtils2
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object GameResPreloader {

    private val downloader = GameResDownloader()

    fun preload() {
        if (CommonUtils2.isActive()) {
            Observable.just("")
                .delay(1, TimeUnit.SECONDS)
                .subscribe { downloader.fetchGameList() }
        }
    }

}
