/*
 * Decodes an SVGA animation from app assets into an SVGAImageView and reports progress through
 * PlayCallback. playSvga sets the loop count, then starts decoding with a VideoLoadListener. On
 * success the listener sets the entity, starts playback from frame 0, reports onResult(true) and
 * attaches a PlayFinishListener. That listener reports onFinish(true) when playback finishes. On
 * failure only onResult(false) is reported, and onFinish never fires.
 */
package app.svga

import android.content.Context
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

object SvgaPlayer {
    interface PlayCallback{
        fun onResult(result:Boolean)
        fun onFinish(result:Boolean)
    }

    class VideoLoadListener(private val view: SVGAImageView?, private val callback: PlayCallback?):SVGAParser.ParseCompletion{
        class PlayFinishListener(private val callback: PlayCallback?):SVGACallback{
            override fun onPause() {

            }

            override fun onFinished() {
                callback?.onFinish(true)
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        /**
         * A decode failure reports only onResult(false); no finish listener is attached, so
         * onFinish is never called.
         */
        override fun onError() {
            callback?.onResult(false)
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            view?.setVideoItem(videoItem)
            view?.stepToFrame( 0, true)
            callback?.onResult(true)
            // The finish listener is attached only after playback has started, and it always
            // reports true.
            view?.callback = PlayFinishListener(callback)
        }
    }

    fun playSvga(context: Context?, svgaRes: String, view: SVGAImageView?, loops: Int?, callback: PlayCallback?) {
        // A null loop count means one pass; it is set before decoding so it is in place when
        // playback starts.
        view?.loops = loops ?: 1
        SVGAParser(context).decodeFromAssets(svgaRes, VideoLoadListener(view, callback))
    }

}
