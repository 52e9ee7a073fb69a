/*
 * Shows one follow list through its view model: the page position becomes the list type, each
 * settled state replaces the rows, and RowAdapter draws from the same list the observer fills. The
 * view model is scoped to the fragment, so it outlives the view; each new view observes on the
 * view's lifecycle and asks for the first page again.
 */
package com.member.ui.normaluser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.imageload.ImageLoader
import com.core.common.bean.member.Member
import com.core.uikit.containers.BaseFragment
import com.core.uikit.view.UiKitRefreshLayout
import com.member.R
import viewmodel.FollowListViewModel

/**
 * One page of FollowListTabFragment: position 0 lists whom the member follows, 1 who follows the
 * member (the count the tab was opened with shows until the list arrives). A row opens the member's
 * profile; pull down reloads, the end of the list loads more.
 */
class FollowListFragment : BaseFragment() {

    companion object {
        fun newInstance(position: Int, count: Int): FollowListFragment = FollowListFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putInt("count", count)
            }
        }
    }

    private var viewModel: FollowListViewModel? = null
    private val rows = ArrayList<Member>()
    /**
     * Position 0 gives type 1 and position 1 gives type 2; with no arguments the type is 1.
     */
    private val type: Int get() = (arguments?.getInt("position") ?: 0) + 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.member_fragment_follow_list, container, false)
        val refresh = view.findViewById<UiKitRefreshLayout>(R.id.refresh_layout)!!
        val empty = view.findViewById<TextView>(R.id.tv_empty)!!
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = RowAdapter()
        // Until the first state arrives, the empty text shows the count the page was opened with;
        // the observer then overwrites it.
        empty.text = getString(R.string.follow_list_count, arguments?.getInt("count") ?: 0)
        refresh.setOnRefreshListener(object : UiKitRefreshLayout.OnRefreshListener {
            // A null viewModel makes the pull a no-op, and `?: Unit` supplies the Unit these
            // methods return.
            override fun onRefresh() = viewModel?.load(type, false) ?: Unit
            override fun onLoadMore() = viewModel?.load(type, true) ?: Unit
        })
        val vm = ViewModelProvider(this).get(FollowListViewModel::class.java)
        viewModel = vm
        vm.state().observe(viewLifecycleOwner) { state ->
            refresh.stopRefreshAndLoadMore()
            // Every state, loading ones included, has already stopped both spinners; load more is
            // offered only when the state is loaded and says there is more.
            refresh.setLoadMoreEnable(state.loaded && state.loadMore)
            // A loading state keeps the old rows on screen; only a settled state replaces them,
            // with a null list counting as empty.
            if (state.loading) return@observe
            rows.clear()
            rows.addAll(state.list.orEmpty())
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            // With rows on screen the empty view is hidden, but its text still switches to the
            // error or the empty wording.
            empty.text = getString(if (state.error) R.string.follow_list_error else R.string.follow_list_empty)
        }
        vm.load(type, false)
        return view
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.member_item_follow, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val member = rows[position]
            ImageLoader.loadAvatar(holder.itemView.findViewById<ImageView>(R.id.iv_avatar), member.avatar)
            holder.itemView.findViewById<TextView>(R.id.tv_nickname)!!.text = member.nickname
            // The listener is set on each bind so that it carries this row's member, not the one a
            // recycled holder last showed.
            holder.itemView.setOnClickListener { Analytics.openMemberDetail(member.id, source = "follow_list") }
        }
    }
}
