/*
 * Fragment base that turns the inherited theme controller to immersive mode in onCreate, after the
 * base class has attached it.
 */
package com.core.uikit.containers

import android.os.Bundle
import logging.LoggerProvider as UikitLog

/**
 * 全局沉浸的Fragment
 *
 */
abstract class BaseImmersiveFragment : BaseFragment() {
    private val TAG = "BaseImmersiveFragment[${javaClass.simpleName}]"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersive(true)
        UikitLog.v(TAG, "onCreate :: save theme")
    }
}
