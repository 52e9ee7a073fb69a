package com.member.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding but declares no fields or methods of its own.
 */
public final class MemberEditInterestsDialogBinding implements ViewBinding {
}
