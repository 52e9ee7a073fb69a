/*
 * Callback that turns a code and an optional gender type into an action: code 0 opens two routes,
 * and code 1 updates the fragment's gender panel.
 */
package com.quararo.iwee.live.ui.livePreview

import router.Router

/**
 * 性别操作处理器。
 * 处理不同性别的操作逻辑。
 */
class GenderAction(private val fragment: TabLiveFragment) : Function2<Int, Int?, Any?> {
    override fun invoke(code: Int, genderType: Int?): Any? {
        return handleGenderAction(code, genderType)
    }

    /**
     * 处理性别操作。
     * @param code 操作代码
     * @param genderType 性别类型
     * @return 处理结果
     */
    fun handleGenderAction(code: Int, genderType: Int?): Any? {
        // Any other code returns Unit. Otherwise the result is whatever the chosen navigate or
        // setGenderPanel call returns.
        return if (code == 0) {
            Router.navigate("/pay/sensors_scene/choose_gender", SetMatchArgs)
            Router.build("/pay/showPayDialog").navigate()
        } else if (code == 1) {
            fragment.setGenderPanel(genderType)
        } else {
            Unit
        }
    }
}
