package app.ext

import app.ext2.GiftSendApi

/**
 * @description 获取GiftSendApi实例
 */
val ApiHost.defaultInstance: GiftSendApi
    get() = GiftSendApi.getInstance()
