/*
 * Extends MutableLiveData with a count of values set, so an observer can skip the value already
 * stored when it subscribes and receive only later ones. observe(false, ...) wraps the observer
 * through observeVersioned, which compares the count at subscription with the count at delivery.
 * observe(true, ...) is plain LiveData with sticky replay.
 */
package app.lifecycle2

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.Logger2

open class VersionedLiveData<T> : MutableLiveData<T>() {

    @Volatile
    var mLastVersion = -1
        private set

    override fun setValue(value: T?) {
        super.setValue(value)
        // The count is raised after super.setValue, which dispatches synchronously. Observers
        // therefore see the count from before this value.
        mLastVersion++
    }


    /** Sets the value on the main thread, posts it from any other. */
    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    open fun observe(z: Boolean, owner: LifecycleOwner, observer: Observer<in T>) {
        //不传 z，模拟不能接收老的消息的版本
        if (!z) {
            observeVersioned(owner, observer)
            return
        }

        super.observe(owner, observer)
    }

    fun observeVersioned(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = mLastVersion
        super.observe(owner, object : VersionedObserver<T>() {

            override fun onChanged(value: T) {

                Logger2.log(
                    LiveEventBus.tag,
                    "${this.hashCode()},mLastVersion:$mLastVersion,version:$version"
                )

                //1.第一次订阅时，过滤消息
                //2.当下已经订阅过，继续发送
                if (mLastVersion <= -1 || version != -1 || mLastVersion != startVersion) {
                    observer.onChanged(value)
                }

                version++
            }

        })
    }

}
