package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *照片标记
 */
public final class UikitItemPhotoMarkBinding implements ViewBinding {}
