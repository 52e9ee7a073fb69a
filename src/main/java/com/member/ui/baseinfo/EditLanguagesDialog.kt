package com.member.ui.baseinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.uikit.containers.BaseBottomDialogFragment
import member.binding.EditLanguagesDialogBinding

/**
 * The profile editor's list of choices to check (its languages through EditLanguagesAdapter, its
 * interests through EditLabelAdapter), which toggle the checks in the caller's list. Finish tells
 * the listener, which reads the checks there; the arrow closes without a change.
 */
class EditLanguagesDialog : BaseBottomDialogFragment() {
    private var adapter: RecyclerView.Adapter<*>? = null
    private var onFinish: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter and the listener are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null && adapter == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditLanguagesDialogBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.ivArrowDown.setOnClickListener { dismissAllowingStateLoss() }
        binding.finishBtn.setOnClickListener {
            dismissAllowingStateLoss()
            onFinish?.invoke()
        }
        return binding.root
    }

    companion object {
        /** The adapter and the listener are held only on the instance. */
        fun newInstance(adapter: RecyclerView.Adapter<*>, onFinish: () -> Unit) = EditLanguagesDialog().also {
            it.adapter = adapter
            it.onFinish = onFinish
        }
    }
}
