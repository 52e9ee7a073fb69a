package com.member.detail.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields of its own.
 */
public final class MemberPictureImagePreviewBinding implements ViewBinding {}
