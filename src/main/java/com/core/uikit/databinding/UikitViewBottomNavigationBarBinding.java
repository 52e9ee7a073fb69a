package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *底部导航栏视图
 */
public final class UikitViewBottomNavigationBarBinding implements ViewBinding {}
