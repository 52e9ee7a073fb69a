/*
 * Hosts the MediaSelectorBinding layout and adds no behaviour of its own: the binding is inflated
 * in onCreateView and dropped in onDestroyView, and its getter works only between those two calls.
 */
package com.core.uikit.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.views.MediaSelectorBinding

class UiKitMediaSelectorFragment : Fragment() {

    private var _binding: MediaSelectorBinding? = null
    private val binding: MediaSelectorBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MediaSelectorBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
