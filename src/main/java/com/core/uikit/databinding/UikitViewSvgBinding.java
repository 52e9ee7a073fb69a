package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *SVG
 */
public final class UikitViewSvgBinding implements ViewBinding {}
