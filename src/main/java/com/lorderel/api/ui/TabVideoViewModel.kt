/*
 * Loads pages of video cards into an observable list, but only between 8:00 and 20:00 local time;
 * outside that window the list is cleared and the empty flag is set. A successful response is
 * handled on the UI thread. Each new card is checked against the filter table in an AppDatabase
 * callback, then added on the UI thread. A generation counter, bumped when page 1 arrives, drops
 * adds still pending from an earlier load. Callers set page before calling loadVideos, since it is
 * never advanced here.
 */
package com.lorderel.api.ui

import android.text.format.Time
import androidx.databinding.ObservableArrayList
import app.lifecycle2.VersionedLiveData as WrapLivedata
import com.member.common.base.BaseViewModel
import com.garsavo.database.AppDatabase
import com.lorderel.api.beans.VideoCardItemBean
import com.lorderel.api.ui.TabVideosFragment.Companion.TAG
import logging.logger as videoLogger
import repository.VideoRepository
import threading.ThreadUtils.runOnUiThread as runOnUI

class TabVideoViewModel: BaseViewModel() {

    var page = 1
    var hasMore = true

    var lastLoadTime = 0L

    /**
     * Each pending add captures this value and only adds its card if the value is unchanged.
     */
    private var loadGeneration = 0

    var emptyLiveData = WrapLivedata<Boolean>()

    val videoList = ObservableArrayList<VideoCardItemBean>()

    var itemLiveData = WrapLivedata<VideoCardItemBean>()


    override fun logOnDestroy() {
        super.logOnDestroy()
        emptyLiveData.update(null)
        itemLiveData.update(null)
    }

    /**
     * Returns true when the current local time lies within start to end, bounds included. If start
     * is not before end, the range is taken to cross midnight. For 22:00 to 6:00, a time of 03:00
     * is checked against yesterday 22:00 and today 6:00 and gives true, while 12:00 gives false.
     */
    fun isWithinTimeRange(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int):Boolean {
        val time = System.currentTimeMillis()
        //1、获取当前时间
        val compareTime = Time().apply {
            set(time)
        }
        //2、获取开始时间
        val startTime = Time().apply {
            set(time)
            hour=startHour
            minute=startMinute
        }
        //3、获取结束时间
        val endTime = Time().apply {
            set(time)
            hour=endHour
            minute=endMinute
        }
        //4、判断当前时间是否在开始时间和结束时间之间
        return if (startTime.before(endTime)){
            !compareTime.before(startTime) && !compareTime.after(endTime)
        }else{
            //跨天
            if (compareTime.before(startTime)){//比开始时间早用前一天的开始时间去对比
                compareTime.before(Time().apply {
                    set(startTime.toMillis(true) - android.text.format.DateUtils.DAY_IN_MILLIS)
                }).not() && !compareTime.after(endTime)
            }else{
                // When start equals end, this branch accepts every time of day, because the end is
                // moved a day ahead.
                !compareTime.before(startTime) && compareTime.after(Time().apply {
                    set(endTime.toMillis(true) + android.text.format.DateUtils.DAY_IN_MILLIS)
                }).not()
            }
        }
    }

    fun loadVideos() {
        /////8-20点时间限制
        if(isWithinTimeRange(8, 0, 20, 0).not()) {
            videoList.clear()
            emptyLiveData.update(true)
            return
        }

        videoLogger.d(TAG, "reqDatas:: page = $page")
        VideoRepository.reqVideoList(page) {
            success, it ->
            videoLogger.d(TAG, "reqDatas:: reqVideoList:: response :: success = $success")
            if (success) {
                runOnUI {

                    // A page 1 response replaces the list, and the new generation invalidates adds
                    // still queued from the previous load.
                    if (page == 1) {
                        videoList.clear()
                        loadGeneration++
                        hasMore = true
                    }
                    val generation = loadGeneration
                    hasMore = false
                    val newList = it?.room_list
                    if (!newList.isNullOrEmpty()) {
                        if (page == 1) emptyLiveData.update(true)
                        newList.forEach { video ->
                            if(!videoList.contains(video)) {
                                AppDatabase.instance {
                                    // A null result counts as not filtered, so only an explicit
                                    // true from isFiltered skips the card.
                                    if(it.filterDao().isFiltered(video.id)?.not() != false) {
                                        runOnUI {
                                            // Contains is checked again because the same card can
                                            // be queued twice before either add runs.
                                            if (generation == loadGeneration && !videoList.contains(video)) {
                                                videoList.add(video)
                                                emptyLiveData.update(false)
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        // This uses the raw response size, so a page of 10 or more keeps hasMore
                        // true even if most of its cards are filtered out.
                        hasMore = newList.size >= 10
                    } else if(page == 1) emptyLiveData.update(true)
                }
            }
        }
    }

}
