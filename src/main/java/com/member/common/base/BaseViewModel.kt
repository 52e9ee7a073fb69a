/*
 * Gives view models a shared base. Each lifecycle hook defaults to logging its step under one
 * common tag, with the concrete subclass name in the message. onInit delegates to an empty init,
 * and loadingState carries a loading flag for observers. A subclass overrides a hook to add work
 * and keeps the log line only if it calls super.
 */
package com.member.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.Logger

open class BaseViewModel: ViewModel() {
    companion object {
        val tag = BaseViewModel::class.java.simpleName
    }

    open fun onCreateOrNothing() {}

    open fun logOnCreate(){
        Logger.log(tag, "onCreate():${this::class.java.simpleName}")
    }
    open fun logOnStart(){
        Logger.log(tag, "onStart():${this::class.java.simpleName}")
    }
    open fun logOnResume(){
        Logger.log(tag, "onResume():${this::class.java.simpleName}")
    }
    open fun logOnPause(){
        Logger.log(tag, "onPause():${this::class.java.simpleName}")
    }
    open fun logOnStop(){
        Logger.log(tag, "onStop():${this::class.java.simpleName}")
    }
    open fun logOnDestroy(){
        Logger.log(tag, "onDestroy():${this::class.java.simpleName}")
    }
    /** Lifecycle steps that MemberVMFragment forwards to its view model (each the logOn step above); onInit runs before them. */
    open fun onInit() = init()
    open fun init() {}
    open fun onCreate() = logOnCreate()
    open fun onStart() = logOnStart()
    open fun onResume() = logOnResume()
    open fun onPause() = logOnPause()
    open fun onStop() = logOnStop()
    open fun onDestroy() = logOnDestroy()

    /**
     * 加载动画状态
     */
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Returns the same object as loadingState, so posting to either one reaches the same
     * observers.
     */
    val loadingLiveData: MutableLiveData<Boolean> get() = loadingState
}
