/*
 * Configures an async request builder so that its result goes to IgnoreAsyncResult, which discards
 * both the success flag and the response.
 */
package com.quararo.iwee.live.ui.livePreview

import request.Async

/**
 * 异步构建处理器。
 * 为异步构建器设置结果回调。
 */
object LaunchAsync : Function1<Async.AsyncBuilder<Any>, Unit> {
    override fun invoke(asyncBuilder: Async.AsyncBuilder<Any>) {
        launchAsync(asyncBuilder)
    }

    /**
     * 设置忽略结果的回调。
     * @param asyncBuilder 异步构建器
     */
    fun launchAsync(asyncBuilder: Async.AsyncBuilder<Any>) {
        asyncBuilder.onResult(IgnoreAsyncResult)
    }
}
