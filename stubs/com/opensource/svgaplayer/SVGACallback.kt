// Stand-in for the SVGA player library (com.opensource.svgaplayer), which no registry serves:
// playback events of an SVGAImageView.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
