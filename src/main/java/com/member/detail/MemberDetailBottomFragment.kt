/*
 * Bottom part of a member detail screen that lists the member's profession and education,
 * languages, pledge, uploaded videos and interest tags. onAttach creates the view model, onCreate
 * reads the member id argument and asks the view model to load it, and initViews hides the content
 * and starts observing member and relation data. Each member update goes through refreshView,
 * which shows the content and fills every section. The latest relation is kept in mRelation and
 * passed on when a video list is opened. The fragment listens for relation-refresh events only
 * between onStart and onStop.
 */
package com.member.detail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.core.common.bean.member.InformationBean
import com.core.common.bean.member.Member
import com.core.common.bean.member.MemberRelationBean
import com.core.common.bean.member.Tags
import com.core.common.bean.member.Video
import com.core.common.event.member.EventRefreshMemberRelation
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.quararo.config.bean.AppConfiguration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.member.common.base.MemberVMFragment
import com.member.detail.adapter.InformationAdapter
import com.member.detail.adapter.InterestsAdapter
import com.member.detail.adapter.MemberVideoAdapter
import k5.Navigator
import L6.AppConfigHolder
import org.greenrobot.eventbus.ThreadMode
import app.event.EventPoster as EventBusHelper
import bg.EventSubscribe
import tb.MemberDetailBottomBinding

class MemberDetailBottomFragment : MemberVMFragment<MemberDetailBottomBinding, MemberDetailViewModel>() {

    private var appConfig: AppConfiguration? = null
    private var informationAdapterBottom: InformationAdapter? = null
    private var interestsAdapter: InterestsAdapter? = null
    private var videoAdapter: MemberVideoAdapter? = null
    /**
     * Read from the arguments in onCreate and reused for every relation reload.
     */
    var memberId: String? = null
    private var nickName: String? = null
    private var mIsFemale = false
    /**
     * Last non-null relation; its type goes to the video play list, or -1 before any relation
     * arrives.
     */
    private var mRelation: MemberRelationBean? = null

    /**
     * Only read in onResume, where any nonzero value passes true to setLightStatus.
     */
    private var mScrollY:Int = 0;

    private fun dataObserve() {
        // Observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        mViewModel?.memberData?.observe(this, Observer<Member?> { member ->
            refreshView(member)
        })
        mViewModel?.relationData?.observe(this, Observer<MemberRelationBean?> { canNext ->
            refreshRelation(canNext)
        })
    }

    private fun initInformation(member: Member) {
        // Built once for other members, so later updates leave the list and its visibility
        // untouched; on one's own profile it is rebuilt on every update. Entries come in the order
        // profession, then education, each only when non-empty, e.g. profession "Teacher" with
        // empty education gives one entry and a visible list, while both empty hide it.
        if (informationAdapterBottom == null || isMe) {
            val list = ArrayList<InformationBean>()
            if (!TextUtils.isEmpty(member.profession)) {
                val profession = InformationBean(
                    4, member.profession ?: "",
                    member.sex, member.birthday
                )
                list.add(profession)
            }
            if (!TextUtils.isEmpty(member.education)) {
                val education = InformationBean(
                    5,
                    member.education ?: "", member.sex, member.birthday
                )
                list.add(education)
            }
            if (!list.isEmpty()) {
                informationAdapterBottom = InformationAdapter(list)
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.O(FlexDirection.ROW)
                mBinding?.informationList?.setLayoutManager(layoutManager)
                mBinding?.informationList?.setAdapter(informationAdapterBottom)
                mBinding?.informationList?.setVisibility(View.VISIBLE)
            } else {
                mBinding?.informationList?.setVisibility(View.GONE)
            }
        }
    }

    private fun initTags(tags: ArrayList<Tags>) {
        // Same rebuild rule as the information list; the layout manager is only set while a
        // context is attached, but the adapter is always replaced.
        if (interestsAdapter == null || isMe) {
            if (context != null) {
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.O(FlexDirection.ROW)
                mBinding?.interestsList?.setLayoutManager(layoutManager)
            }
            interestsAdapter = InterestsAdapter(tags)
            mBinding?.interestsList?.setAdapter(interestsAdapter)
        }
    }

    private fun initVideos(list: ArrayList<Video>) {
        // Both click paths pass the list captured here, the member currently held by the view
        // model, true only when isMyself is false (null counts as false), the member id or an
        // empty string, and the relation type or -1.
        if (videoAdapter == null || isMe) {
            // Tapping item i opens the play list at that index; null items are ignored.
            videoAdapter = MemberVideoAdapter(list) { video, i ->
                if (video != null) {
                    Navigator.main.navigate {
                        setFragment(
                            MemberVideoPlayListFragment.newInstance(
                                list,
                                mViewModel?.memberData?.value,
                                mViewModel?.isMyself?.not() == true,
                                mViewModel?.memberId.orEmpty(),
                                i,
                                mRelation?.type ?: -1
                            )
                        )
                        setAddToStack(true)
                        setAnimated(false)
                    }
                }
            }

            if (context != null) {
                mBinding?.videoList?.setLayoutManager(
                    LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                )
            }
            mBinding?.videoList?.setAdapter(videoAdapter)
            // The "more" button opens the same play list starting at index 0.
            mBinding?.moreVideos?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    Navigator.main.navigate {
                        setFragment(
                            MemberVideoPlayListFragment.newInstance(
                                list,
                                mViewModel?.memberData?.value,
                                mViewModel?.isMyself?.not() == true,
                                mViewModel?.memberId.orEmpty(),
                                0,
                                mRelation?.type ?: -1
                            )
                        )
                        setAddToStack(true)
                        setAnimated(false)
                    }
                }
            });
        }
    }

    /**
     * A missing view model or a null isMyself counts as not me.
     */
    private val isMe: Boolean
        get() = mViewModel?.isMyself == true

    private fun refreshRelation(canNext: MemberRelationBean?) {
        // Null relations are ignored, so the last known relation stays in use.
        if (canNext == null) {
            return
        }
        mRelation = canNext;
    }

    @SuppressLint("SetTextI18n")
    private fun refreshView(member: Member?) {
        // Content becomes visible before the null check, so even a null member reveals the
        // section.
        mBinding?.content?.setVisibility(View.VISIBLE)
        member ?: return
        nickName = member.nickname
        mIsFemale = member.isFemale()
        initInformation(member)
        mBinding?.languageInfo?.apply {
            if (!member.language.isNullOrEmpty()) {
                // The language view is only shown once the view model calls back with the loaded
                // content, so it stays in its previous state until then.
                mViewModel?.loadLanguages(member.language!!) {
                    this.visibility = View.VISIBLE
                    this.setContent(it)
                }
            } else {
                this.visibility = View.GONE
            }
        }

        mBinding?.pledgeInfo?.apply {
            if (!TextUtils.isEmpty(member.love?.pledge)) {
                visibility = View.VISIBLE
                setContent(member.love?.pledge)
            } else {
                this.visibility = View.GONE
            }
        }

        // Videos appear only for role 1 with a non-null list; an empty list still shows the group.
        if (member.role == 1) {
            val videos = member.upload_video
            if (videos != null) {
                mBinding?.videoGroup?.setVisibility(View.VISIBLE);
                initVideos(videos);
            } else {
                mBinding?.videoGroup?.setVisibility(View.GONE);
            }
        } else {
            mBinding?.videoGroup?.setVisibility(View.GONE)
        }

        val tags = member.tags
        // A null tag list hides the group, while an empty one shows it with no items.
        if (tags != null) {
            mBinding?.tagsGroup?.visibility = View.VISIBLE
            initTags(tags);
        } else {
            mBinding?.tagsGroup?.visibility = View.GONE
        }
    }

    public override fun initViews() {
        appConfig = AppConfigHolder.provider().get() as AppConfiguration?
        mBinding?.apply {
            // Content stays hidden until the first member update reaches refreshView.
            content?.visibility = View.GONE
        }
        dataObserve()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to this fragment and created here, before onCreate, so the load
        // started there and the observers added in initViews use the same instance.
        mViewModel = ViewModelProvider(this).get(
            MemberDetailViewModel::class.java
        )
    }

    public override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MemberDetailBottomBinding {
        return MemberDetailBottomBinding.inflate(inflater, container, false);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves memberId null, and it is still passed to loadMember.
        memberId = arguments?.getString(MEMBER_ID)
        mViewModel?.loadMember(memberId)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshRelationEvent(event: EventRefreshMemberRelation?) {
        // Runs on the main thread and reloads the relation with the flag true; the result arrives
        // through the relationData observer.
        mViewModel?.loadRelation(memberId, true)
    }

    override fun onResume() {
        super.onResume()
        setLightStatus(!(mScrollY == 0));
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so refresh events posted while the fragment is stopped
        // are not received.
        EventBusHelper.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusHelper.unregister(this)
    }

    companion object {
        const val TAG = "MemberDetailBottomFragment"

        const val MEMBER_ID = "member_id"

        /**
         * The id is stored under MEMBER_ID and read back in onCreate.
         */
        fun newInstance(memberId: String?): MemberDetailBottomFragment {
            val fragment = MemberDetailBottomFragment();
            val args = Bundle()
            args.putString(MEMBER_ID, memberId)
            fragment.arguments = args
            return fragment
        }

    }
}
