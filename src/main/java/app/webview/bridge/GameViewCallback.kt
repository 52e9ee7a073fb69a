package app.webview.bridge

interface GameViewCallback {

    /**
     * 游戏加载完成
     */
    fun hideLoading()

    /**
     * 关闭游戏
     */
    fun close()

    /**
     * 游戏准备就绪, 隐藏加载状态
     */
    fun msHideLoading()

    /**
     * 开始加载游戏资源
     */
    fun startLoadGame()

    /**
     * 停止加载游戏资源
     */
    fun stopLoadGame()
}
