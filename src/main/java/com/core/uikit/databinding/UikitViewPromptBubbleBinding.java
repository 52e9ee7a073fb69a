package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *提示气泡
 */
public final class UikitViewPromptBubbleBinding implements ViewBinding {}
