package com.core.uikit.containers

/**
 * What every screen base (fragment or dialog) offers: a back-press hook and the page values that
 * the exposure and stay-duration tracking reads. Screens override the values they report.
 */
interface ContainerFragmentDelegate {

    fun setOnBackListener(callback: () -> Unit) {}

    fun autoTrackExpose(): Boolean = true

    fun autoTrackExposeDuration(): Boolean = true

    fun getCnTitle(): String? = null

    fun getName(): String? = null

    fun getPointMemberId(): String? = null

    fun getPointRelationshipId(): String? = null
}
