/*
 * MutableLiveData that counts its setValue calls. Observers registered through observeInternal can
 * then skip a value that was already set before they subscribed.
 */
package com.core.common.utils.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.Logger

open class WrapLivedata<T> : MutableLiveData<T>() {
    @Volatile
    var mVersion = -1
        private set

    override fun setValue(value: T) {
        super.setValue(value)
        mVersion++
    }

    private fun observeWithVersion(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = mVersion
        super.observe(owner, object : WrapObserver<T>() {
            override fun onChanged(value: T) {
                Logger.d(
                    LifecycleEventBus.tag,
                    hashCode().toString() + ",mLastVersion:" + mVersion + ",version:" + version
                )
                // Drops the first callback if it replays a value set before registration, such as
                // the replay on observe: mVersion 0, version -1 skips, later values pass.
                if (mVersion <= -1 || version != -1 || mVersion != startVersion) {
                    observer.onChanged(value)
                }
                // Counts every callback, including skipped ones, so only the first callback can
                // ever be dropped.
                version++
            }
        })
    }

    open fun observeInternal(
        ignoreVersion: Boolean,
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        if (!ignoreVersion) {
            observeWithVersion(owner, observer)
        } else {
            super.observe(owner, observer)
        }
    }
}
