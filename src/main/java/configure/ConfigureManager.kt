/*
 * Keeps process-wide lookup tables of configurable images, texts and buttons by key; the single
 * instance is created on the first getInstance call through the holder object, and the public maps
 * are filled by code outside this class.
 */
package configure

import com.core.uikit.view.configure_ui.bean.ConfigureButtonInfo
import com.core.uikit.view.configure_ui.bean.ConfigureImageInfo
import com.core.uikit.view.configure_ui.bean.ConfigureTextInfo

class ConfigureManager private constructor() {

    private object InstanceHolder {

        val instance = ConfigureManager()

    }

    companion object {

        fun getInstance(): ConfigureManager {
            return InstanceHolder.instance
        }

    }

    private val TAG: String = ConfigureManager::class.java.simpleName

    val images: MutableMap<String, ConfigureImageInfo> = mutableMapOf()
    val texts: MutableMap<String, ConfigureTextInfo> = mutableMapOf()
    val buttons: MutableMap<String, ConfigureButtonInfo> = mutableMapOf()

    // 获取按钮
    fun getButton(key: String): ConfigureButtonInfo? {
        // Each getter returns null for a key that is not present.
        return buttons[key]
    }

    // 获取资源图片
    fun getImage(key: String): ConfigureImageInfo? {
        return images[key]
    }

    // 获取文案
    fun getText(key: String): ConfigureTextInfo? {
        return texts[key]
    }

}
