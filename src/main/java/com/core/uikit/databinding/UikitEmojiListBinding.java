package com.core.uikit.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type that declares no fields or methods of its own.
 */
public final class UikitEmojiListBinding implements ViewBinding {}
