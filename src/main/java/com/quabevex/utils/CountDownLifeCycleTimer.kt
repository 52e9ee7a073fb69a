/*
 * Emits a tick count once per second on the main thread to one Observer until cancelled. start
 * registers this object as a lifecycle observer and subscribes to an RxJava interval.
 * doOnSubscribe stores the Disposable and marks the timer as used, so a second start throws.
 * cancelTimer disposes that Disposable, and onDestroy calls it.
 */
package com.quabevex.utils

import android.annotation.SuppressLint

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import com.core.common.utils.lifecycle.IBaseLifeCyclePresenter


import java.util.concurrent.TimeUnit

/**
 * 倒计时工具类
 */
@SuppressLint("CheckResult")
class CountDownLifeCycleTimer : IBaseLifeCyclePresenter {
    private var timerDisposable: Disposable? = null
    /**
     * Set to true on subscription and never reset, not even by cancelTimer, so an instance runs
     * one countdown in its lifetime.
     */
    private var subscribed = false

    fun cancelTimer() {
        // The null and isDisposed checks turn calls made before start, and repeated calls, into
        // no-ops.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
        }
    }

    /**
     * Ticks are 0, 1, 2 and so on, counted from subscription; the first arrives after one second.
     * The interval never ends by itself.
     */
    fun start(lifecycleOwner: LifecycleOwner, observer: Observer<Long>) {
        // doOnSubscribe runs synchronously inside subscribe below, so any call after the first one
        // fails here.
        if (subscribed) {
            throw IllegalStateException("不可多次订阅！")
        }
        lifecycleOwner.lifecycle.addObserver(this)

        Observable
            .interval(1, TimeUnit.SECONDS)
            .doOnSubscribe {
                subscribed = true
                timerDisposable = it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { observer.onChanged(it) }
    }

    /**
     * These overrides only delegate to the interface defaults; the annotations bind them to the
     * matching lifecycle events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate(owner: LifecycleOwner?) {
        super.onCreate(owner)
    }

    /**
     * Disposes the interval so that no ticks reach the observer after the owner is gone.
     */
    override fun onDestroy(owner: LifecycleOwner?) {
        super.onDestroy(owner)
        cancelTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause(owner: LifecycleOwner?) {
        super.onPause(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume(owner: LifecycleOwner?) {
        super.onResume(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart(owner: LifecycleOwner?) {
        super.onStart(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop(owner: LifecycleOwner?) {
        super.onStop(owner)
    }
}
