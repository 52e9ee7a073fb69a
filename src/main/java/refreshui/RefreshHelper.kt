/*
 * Keeps the refresh module's global configuration and installs default header and footer creators
 * on SmartRefreshLayout. Those creators build SVG headers and footers carrying the configured
 * effect name. Callers set things up through initialize, or through init, which edits the current
 * config and then passes it to initialize. The creators use only the effect name that was captured
 * when applyRefreshLayout last ran.
 */
package refreshui

import android.content.Context
import com.core.uikit.view.RefreshFooter as SvgRefreshFooter
import com.core.uikit.view.RefreshHeader as SvgRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import logging.Logger2
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 刷新空间工具类,主要设置默认的刷新效果
 */
object RefreshHelper {
    private val TAG = RefreshHelper::class.java.simpleName
    @JvmField
    val logger = Logger2.getLogger("core:uikit")

    /**
     * The fields are var so that init's lambda can edit the live config in place.
     */
    data class Config(
        var debug: Boolean = false,
        var memberAge: Int = 25,  // 默认25岁
        var loadingSvgResource: String? = null,
        var token: String? = null
    )

    // 存储配置的全局变量
    var config = Config()
        private set
    val instance: RefreshHelper get() = this
    var animationStyle: Int = 1
    var spanCount: Int = 0
    var enabled: Boolean = false


    fun applyRefreshLayout(refreshSvg: String?) {
        logger.i(TAG, "setRefreshLayout :: setRefresh anim res to $refreshSvg")
        // A null refreshSvg still installs both creators; the headers and footers are then built
        // without effect names.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, refreshLayout ->
            createRefreshHeader(refreshSvg, context, refreshLayout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, refreshLayout ->
            createRefreshFooter(refreshSvg, context, refreshLayout)
        }
    }

    private fun createRefreshFooter(
        refreshSvg: String?,
        context: Context,
        refreshLayout: RefreshLayout,
    ): RefreshFooter {
        val loadMoreFooter = SvgRefreshFooter(context)
        refreshSvg?.let {
            loadMoreFooter.setEffectName(it, it)
        }
        return loadMoreFooter
    }

    private fun createRefreshHeader(
        refreshSvg: String?, context: Context,
        refreshLayout: RefreshLayout,
    ): RefreshHeader {
        val refreshHeader = SvgRefreshHeader(context)
        refreshSvg?.let {
            refreshHeader.setEffectNames(it, it)
        }
        return refreshHeader
    }

    // 初始化方法：统一管理刷新空间的配置
    @JvmStatic
    fun initialize(context: Context?, config: Config?) {
        logger.i(TAG, "initialize :: context = $context, config = $config")
        // A null context skips everything, so neither the config nor the creators change.
        if (context != null ) {
            // A null config keeps the previous one, yet the creators are still reinstalled with a
            // null effect, which gives headers and footers without effect names.
            config?.let { this.config = it }
            applyRefreshLayout(config?.loadingSvgResource);
        }
    }

    // 提供方法让用户修改配置
    fun init(context: Context?, init: (Config) -> Unit) {
        // This is the live object, so the lambda's edits persist even when initialize later skips
        // because the context is null.
        val config = config
        init.invoke(config)
        initialize(context, config)
    }

    fun setDebug(debug: Boolean) {
        config.debug = debug
    }

    // 清理资源的方法
    @JvmStatic
    fun release() {
        gif.GifManager.clear()
    }
}
