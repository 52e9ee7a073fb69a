package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 *表情弹窗预览
 */
public final class UikitEmojiPopupPreviewBinding implements ViewBinding {}
