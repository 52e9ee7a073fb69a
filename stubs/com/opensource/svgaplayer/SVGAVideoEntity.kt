// Stand-in for the SVGA player library (com.opensource.svgaplayer), which no registry serves:
// a decoded animation. The stand-in keeps the file's bytes and draws no frames.
package com.opensource.svgaplayer

class SVGAVideoEntity(val data: ByteArray, val frames: Int = 1)
