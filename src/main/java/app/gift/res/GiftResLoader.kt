package app.gift.res

/**
 * 礼物资源下载器
 */
public interface GiftResLoader {

    /**
     * 加载单个礼物资源
     *
     * @param resName 加载资源名称
     * @param force 不论资源是否已经下载，强制下载
     * @param result 下载结果回调 false 下载失败 true 下载完成
     */
    public fun downSingleGiftRes(resName: String?, force: Boolean = false, result:((success: Boolean) -> Unit)? = null)

    /**
     * 判断礼物资源是否已经拉取
     */
    public fun hasGiftRes(resName: String?) : Boolean

    /**
     * 判断该资源是否正在下载
     */
    public fun isGiftResLoading(resName: String?) :Boolean
}
