package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *标签文本红点项
 */
public final class UikitItemTabLayoutTextDotBinding implements ViewBinding {}
