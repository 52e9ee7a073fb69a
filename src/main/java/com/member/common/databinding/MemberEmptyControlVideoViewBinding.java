package com.member.common.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding but declares no fields or methods of its own.
 */
public final class MemberEmptyControlVideoViewBinding implements ViewBinding {
}
