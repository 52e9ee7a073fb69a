/*
 * Lists the stranger conversations from ConversationViewModel in a ConversationAdapter and reloads
 * them on every resume and on pull to refresh. The binding, the adapter and the observer are made
 * once per fragment instance, so a recreated view reuses them.
 */
package com.quabevex.conversation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ConversationViewModel
import app.msg.ui.SayHelloBinding
import com.core.uikit.containers.BaseFragment
import com.quabevex.conversation.adapter.ConversationAdapter
import navigation2.DefaultNavigator

/**
 * The say-hello list ("/msg/conversation/say_hello"): the conversations that the chats tab folds
 * into its one say-hello row (MessageRepository.observeStaleConversations). Rows open the chat like the tab's.
 */
class SayHelloConversationFragment : BaseFragment() {

    private var binding: SayHelloBinding? = null
    private var adapter: ConversationAdapter? = null
    private val viewModel by lazy { ViewModelProvider(this)[ConversationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls return the kept root without running initView again, so no second observer
        // is added.
        if (binding == null) {
            binding = SayHelloBinding.inflate(inflater)
            initView()
        }
        return binding?.root
    }

    @SuppressLint("FragmentLiveDataObserve", "NotifyDataSetChanged")
    private fun initView() {
        // RecyclerView.VERTICAL is not IN_ROOM, so taps route to pages, and the page name and
        // title go to the adapter's tracking.
        adapter = ConversationAdapter(context, viewModel, RecyclerView.VERTICAL, getName(), getCnTitle())
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.imageView?.setOnClickListener { DefaultNavigator.goBack() }
        binding?.refreshLayout?.setOnRefreshListener { viewModel.loadStrangerConversations() }
        // The observer is tied to the fragment, not the view, because the binding and this
        // observer live as long as the fragment does.
        viewModel.strangerConversations.observe(this) { list ->
            binding?.refreshLayout?.finishRefresh()
            // A null sort result falls back to the list in the order it came.
            adapter?.items = (viewModel.sortConversations(list) ?: list).toMutableList()
            adapter?.notifyDataSetChanged()
            val stub = binding?.stubView
            // The stub is inflated only the first time the list comes back empty; later emissions
            // only toggle its visibility.
            if (list.isEmpty() && stub?.isInflated == false) stub.viewStub?.inflate()
            stub?.root?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadStrangerConversations()
    }

    override fun getName(): String = "say_hello_msg_page"

    override fun getCnTitle(): String = "打招呼消息页"
}
