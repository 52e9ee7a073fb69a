package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *SVGA按钮
 */
public final class UikitViewSvgaButtonBinding implements ViewBinding {}
