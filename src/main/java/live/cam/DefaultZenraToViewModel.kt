package live.cam

import base.BaseViewModel

/**
 * Holds no state of its own and adds nothing to BaseViewModel.
 */
class DefaultZenraToViewModel : BaseViewModel() {


}
