/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.quararo.iwee.live.ui.livecamhistory

import com.member.common.base.BaseViewModel

class ZenraToHistoryViewModel : BaseViewModel()
