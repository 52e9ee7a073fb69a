/*
 * Shows the member's profile and opens a dialog for each field; each dialog's result goes to the
 * view model, whose LiveData then refill the fields. initViews wires the album grid and the field
 * taps, initListeners sets up the observers, and loadData asks for the option lists. The album
 * list vm.pictures is shared: the adapter is built over it, and showMember refills it in place.
 */
package com.member.ui.baseinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.member.profile.BaseInfoViewModel
import app.util2.DateUtils
import com.core.common.bean.member.LabelData
import com.core.common.bean.member.LanguageData
import com.core.common.bean.member.Member
import com.core.common.bean.member.Picture
import com.core.uikit.emoji.utils.NoDoubleClickListener
import com.member.R
import com.member.adapter.EditLabelAdapter
import com.member.avatar.select.BottomSelectPhotoDialog
import com.member.common.base.MemberVMFragment
import com.quararo.login.register.view.dialog.BirthdaySelectDialog
import com.quararo.login.register.view.dialog.NicknameDialog
import member.binding.FragmentBaseinfoBinding
import member.data.MemberRepository
import navigation2.DefaultNavigator
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The own profile editor (route /member/baseinfo): album, nickname, birthday, profession,
 * education, signature, languages and interests. Each edit is sent through BaseInfoViewModel and
 * shown once the server has taken it.
 *
 * The binding's field names don't follow the layout's ids: rvTags is the album
 * (rv_uploaded_gallery), tvIncome the nickname, tvHobby its count, tvTitle the birthday, tvRegion
 * the profession, tvSubtitle the education, tvLevel the signature, tvDesc its count, tvJob the
 * languages, tvWeight the interests.
 */
class BaseInfoFragment : MemberVMFragment<FragmentBaseinfoBinding, BaseInfoViewModel>(false) {
    /**
     * These limits cap each edit dialog and are also the denominators of the length counters.
     */
    companion object {
        private const val NICKNAME_MAX = 16
        private const val SIGNATURE_MAX = 100

        fun newInstance() = BaseInfoFragment()
    }

    /**
     * Null until initViews runs. The observers reach it only through safe calls.
     */
    private var galleryAdapter: MemberGalleryAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before onCreate, which runs the view model's init (its updater and first load).
        mViewModel = ViewModelProvider(this)[BaseInfoViewModel::class.java]
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBaseinfoBinding {
        return FragmentBaseinfoBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // If either the view model or the binding is missing, no listener is set at all.
        val vm = mViewModel ?: return
        val binding = mBinding ?: return
        // Callback types 1 and 3 pick a new photo for slot index, and type 2 deletes the photo at
        // index; other types are ignored. An upload starts only when the dialog reports no error
        // and gives a path.
        galleryAdapter = MemberGalleryAdapter(vm.pictures, context, null) { type, index, _, _ ->
            when (type) {
                1, 3 -> DefaultNavigator.showDialog(BottomSelectPhotoDialog.newInstance { error, path ->
                    if (!error && path != null) vm.uploadBySelect(path, index)
                })
                2 -> vm.deletePhoto(index)
            }
        }
        binding.rvTags.layoutManager = GridLayoutManager(context, 3)
        binding.rvTags.adapter = galleryAdapter
        binding.btnBack.setOnClickListener { onBackPress() }
        binding.tvIncome.setOnClickListener(click {
            // The dialog is prefilled with the current nickname. The callback's second value is
            // not used.
            DefaultNavigator.showDialog(NicknameDialog.create(vm.member.value?.nickname, NICKNAME_MAX) { name, _ ->
                vm.updateNickname(name)
            })
        })
        binding.tvLevel.setOnClickListener(click {
            // Multi-line with saveBlank, so a blank signature is passed back too.
            DefaultNavigator.showDialog(NicknameDialog.create(vm.member.value?.love?.pledge, SIGNATURE_MAX,
                title = getString(R.string.member_edit_signature), multiLines = true, saveBlank = true) { text, _ ->
                vm.updatePledge(text)
            })
        })
        binding.tvTitle.setOnClickListener(click {
            // The stored birthday is passed as digits only, e.g. 1995-03-08 becomes 19950308, the
            // same form the pick is parsed in. Unparseable text ends the callback with no update.
            // A valid pick is sent as 1995-03-08 together with the age taken from its millis.
            // Locale.US keeps the digits ASCII whatever the device language.
            DefaultNavigator.showDialog(BirthdaySelectDialog.newInstance(vm.member.value?.birthday?.filter { it.isDigit() }) { day ->
                val date = SimpleDateFormat("yyyyMMdd", Locale.US).parse(day) ?: return@newInstance
                vm.updateBirthday(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date), DateUtils.getAge(date.time))
            })
        })
        binding.tvRegion.setOnClickListener(click {
            // The options are the local_lang names from the view model's list, with null names
            // dropped. The member's current value is passed along.
            showWheel(vm.member.value?.profession, vm.professions?.mapNotNull { it.local_lang }) { vm.updateProfession(it) }
        })
        binding.tvSubtitle.setOnClickListener(click {
            showWheel(vm.member.value?.education, vm.educations?.mapNotNull { it.local_lang }) { vm.updateEducation(it) }
        })
        // Languages and interests are checked in a list; the view model saves them, the fields show them at once.
        binding.tvJob.setOnClickListener(click {
            // Each (code, name) pair becomes a row, checked when its code is in the member's
            // language value. The saved list and the field both hold names, joined with a comma
            // and two spaces.
            MemberRepository.getLanguages { _, names ->
                val mine = vm.member.value?.language.orEmpty()
                val languages = names.orEmpty().map { (code, name) -> LanguageData(name, code in mine) }
                DefaultNavigator.showDialog(EditLanguagesDialog.newInstance(EditLanguagesAdapter(languages)) {
                    val checked = languages.filter { it.checked }.map { it.language }
                    // names goes along with the checked names, so the view model also gets the
                    // full code-name list.
                    vm.updateLanguages(ArrayList(checked), names)
                    mBinding?.tvJob?.text = checked.joinToString(",  ")
                })
            }
        })
        binding.tvWeight.setOnClickListener(click {
            // Interests are compared by name: a tag is checked when its local_lang text equals one
            // of the member's tag_name values. If vm.tags is null, the dialog opens empty.
            val mine = vm.member.value?.tags.orEmpty().map { it.tag_name }
            val labels = vm.tags.orEmpty().mapNotNull { it.local_lang }.map { LabelData(it, it in mine) }.toMutableList()
            DefaultNavigator.showDialog(EditLanguagesDialog.newInstance(EditLabelAdapter(labels)) {
                val checked = labels.filter { it.checked }.map { it.label }
                vm.updateTags(ArrayList(checked))
                mBinding?.tvWeight?.text = checked.joinToString(", ")
            })
        })
    }

    override fun initListeners() {
        val vm = mViewModel ?: return
        vm.member.observe(this) { showMember(it) }
        vm.nicknameData.observe(this) { showNickname(it) }
        vm.pledgeData.observe(this) { showSignature(it) }
        vm.birthdayData.observe(this) { mBinding?.tvTitle?.text = it }
        // Only true shows the loading view; false or null hides it.
        vm.loadingState.observe(this) { if (it == true) mBinding?.loadingView?.show() else mBinding?.loadingView?.hide() }
        // An album change (upload, delete, reorder) reloads the member, which brings the new album.
        vm.photoCount.observe(this) { if (it != 0) vm.loadMember() }
        // Redraws the album from the member already held, without reloading it.
        vm.photoDeleteEvent.observe(this) { galleryAdapter?.updateMemberPictures(vm.member.value) }
    }

    override fun loadData() {
        // The wheels and the interest dialog read option lists that may still be null; in that
        // case they open empty.
        mViewModel?.loadProfessionTags()
    }

    private fun showMember(member: Member?) {
        member ?: return
        val binding = mBinding ?: return
        showNickname(member.nickname)
        showSignature(member.love?.pledge)
        binding.tvTitle.text = member.birthday
        binding.tvRegion.text = member.profession
        binding.tvSubtitle.text = member.education
        binding.tvWeight.text = member.tags?.joinToString(", ") { it.tag_name }
        member.language?.let { codes ->
            mViewModel?.fetchLanguageNames(codes) { names -> mBinding?.tvJob?.post { mBinding?.tvJob?.text = names } }
        }
        // The list is refilled in place because the adapter holds this same list. A member with no
        // album clears it.
        mViewModel?.pictures?.apply {
            clear()
            addAll(member.album?.pictures ?: arrayListOf<Picture>())
        }
        galleryAdapter?.updateMemberPictures(member)
    }

    private fun showNickname(name: String?) {
        mBinding?.tvIncome?.text = name
        // Length counter: e.g. a 4-letter name shows 4/16, and null shows 0/16.
        mBinding?.tvHobby?.text = "${name?.length ?: 0}/$NICKNAME_MAX"
    }

    private fun showSignature(text: String?) {
        mBinding?.tvLevel?.text = text
        // The same counter for the signature: 37 characters show 37/100.
        mBinding?.tvDesc?.text = "${text?.length ?: 0}/$SIGNATURE_MAX"
    }

    private fun showWheel(current: String?, items: List<String>?, onPicked: (String) -> Unit) {
        // The items are copied into a new ArrayList, with null becoming an empty list. A null pick
        // calls nothing.
        DefaultNavigator.showDialog(EditWheelDialog.newInstance(current, ArrayList(items ?: emptyList())) { picked ->
            picked?.let(onPicked)
        })
    }

    /**
     * Every editable field's tap goes through this wrapper; the back button uses a plain listener.
     */
    private fun click(action: () -> Unit) = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View?) = action()
    }
}
