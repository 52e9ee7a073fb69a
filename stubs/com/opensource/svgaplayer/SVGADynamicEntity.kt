// Stand-in for the SVGA player library (com.opensource.svgaplayer), which no registry serves:
// images and texts that replace named layers of an animation.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.text.TextPaint

class SVGADynamicEntity {
    val dynamicImageUrls = HashMap<String, String>()
    val dynamicImages = HashMap<String, Bitmap>()
    val dynamicTexts = HashMap<String, Pair<String, TextPaint>>()

    fun setDynamicImage(url: String, forKey: String) {
        dynamicImageUrls[forKey] = url
    }

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImages[forKey] = bitmap
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicTexts[forKey] = text to textPaint
    }
}
