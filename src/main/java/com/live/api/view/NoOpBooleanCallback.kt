package com.live.api.view

/**
 * 空实现的布尔回调对象
 * 用于当需要提供一个不执行任何操作的 (Boolean) -> Unit 类型的回调时使用
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * Delegates to onCallback, which ignores the value, so invoking does nothing.
     */
    override fun invoke(p1: Boolean) = onCallback(p1)
    
    /**
     * 空操作回调方法
     * @param p1 布尔参数（未使用）
     */
    fun onCallback(p1: Boolean) {}
}
