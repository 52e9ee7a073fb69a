package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *表情view
 */
public final class UikitEmojiViewNormalViewBinding implements ViewBinding {}
