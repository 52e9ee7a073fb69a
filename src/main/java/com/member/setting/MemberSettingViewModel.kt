/*
 * Empty settings view model; all of its behaviour comes from BaseViewModel.
 */
package com.member.setting

import com.member.common.base.BaseViewModel

class MemberSettingViewModel : BaseViewModel() {}
