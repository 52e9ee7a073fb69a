/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package live.cam

import com.member.common.base.BaseViewModel

class DefaultZenraToViewModel : BaseViewModel() {


}
