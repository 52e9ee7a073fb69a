package app.device

/**
 * In SecurityDeviceClient, requireToken may block on a synchronous init, while init2 hands init to
 * a worker thread.
 */
interface TokenSource {

    /**
     * 设置 Listener
     * @param listener Listener
     */
    fun setListener(listener: InitListener)

    /**
     * 获取 token
     * @return token
     */
    fun requireToken(): String

    /**
     * 初始化
     * @param args 参数
     */
    fun init2(args: Map<String, String>)
}
