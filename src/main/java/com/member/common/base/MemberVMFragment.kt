/*
 * Hands the fragment's lifecycle to an optional view model held in mViewModel. During onCreate it
 * calls onInit and then onCreate, and it forwards onStart, onResume, onPause, onStop and
 * onDestroy, each after the superclass call. Every call uses a safe call, so nothing happens while
 * no model is assigned.
 */
package com.member.common.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.member.common.base.BaseViewModel

abstract class MemberVMFragment<T : ViewDataBinding, VM : BaseViewModel>(embed: Boolean = true) :
    MineBaseFragment<T>(embed) {
    companion object {}

    var mViewModel: VM? = null

    var isEmbed: Boolean = false

    init {
        this.isEmbed = embed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel?.onInit()
        mViewModel?.onCreate()
    }

    override fun onStart() {
        super.onStart()
        mViewModel?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewModel?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mViewModel?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel?.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so a reattached fragment needs a new view model before onCreate for
        // forwarding to resume.
        mViewModel = null
    }
}
