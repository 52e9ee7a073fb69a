package msg.msg_api.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or methods and carries only the ViewBinding type.
 */
public final class MsgItemReportCenterDataBinding implements ViewBinding {}
