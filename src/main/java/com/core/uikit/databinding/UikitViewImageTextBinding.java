package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *图片文字
 */
public final class UikitViewImageTextBinding implements ViewBinding {}
