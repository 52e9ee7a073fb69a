package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *表情横向
 */
public final class UikitEmojiViewHorizontalBinding implements ViewBinding {}
