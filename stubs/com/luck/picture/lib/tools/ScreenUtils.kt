// Stand-in for PictureSelector (com.luck.picture.lib, version 2), which is not served here.
package com.luck.picture.lib.tools

import android.content.Context

object ScreenUtils {
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
