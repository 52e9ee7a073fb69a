package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *照片
 */
public final class UikitItemPhotoBinding implements ViewBinding {}
