package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *刷新标头view
 */
public final class UikitRefreshHeaderViewBinding implements ViewBinding {}
