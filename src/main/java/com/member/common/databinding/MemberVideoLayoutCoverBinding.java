package com.member.common.databinding;

import androidx.viewbinding.ViewBinding;

public final class MemberVideoLayoutCoverBinding implements ViewBinding {
}
