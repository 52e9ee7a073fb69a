package app.device

/**
 * SecurityDeviceClient calls these from its worker thread or from the thread calling requireToken.
 * cost is in milliseconds, truncated to Int.
 */
interface InitListener {

    /**
     * Token 换新完成的回调
     *
     * @param success 是否成功
     * @param code 上游 Code
     * @param message 换新失败的原因
     * @param session 换新结果
     * @param cost 耗时
     */
    fun onRefresh(success: Boolean, code: Int, message: String?, session: String, cost: Int)

    /**
     * Init 完成的回调
     *
     * @param success 是否成功
     * @param code 上游 Code
     * @param message 失败原因
     * @param count 当前的次数
     * @param token 最终的结果
     * @param cost 耗时
     */
    fun onInit(success: Boolean, code: Int, message: String, count: Int, token: String, cost: Int)

}
