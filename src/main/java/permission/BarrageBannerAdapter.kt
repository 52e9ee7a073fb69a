package permission

import android.Manifest

/** The permissions the emoji panel's collected GIFs need: they are files in shared storage. */
object BarrageBannerAdapter {
    @JvmField
    val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
