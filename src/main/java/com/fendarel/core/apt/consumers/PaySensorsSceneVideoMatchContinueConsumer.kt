/*
 * Handles one video-match-continue scene path by calling straight into the pay sensors API, with
 * no logic of its own.
 */
package com.fendarel.core.apt.consumers

import androidx.annotation.Keep
import consumer.RouteConsumer as Consumer
import routing.RouteCall as Call
import paysensors.PaySensorsApi

/**
 * 将路由 "/pay/sensors_scene/video_match_continue" 转发给 PaySensorsApi.videoMatchContinue。
 **/
@Keep
class PaySensorsSceneVideoMatchContinueConsumer : Consumer("", "/pay/sensors_scene/video_match_continue") {
    /**
     * Forwards the request and returns the result without inspecting either.
     */
    override fun consume(call: Call<*>) = PaySensorsApi.videoMatchContinue(call.request)

    /**
     * Constant maximum Int, the ceiling for any priority.
     */
    override fun getPriority() = Int.MAX_VALUE
}
