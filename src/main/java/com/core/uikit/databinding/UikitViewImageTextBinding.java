/*
 * Gives a single already inflated view a ViewBinding face: the constructor stores it and getRoot
 * returns that same reference.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 *图片文字
 */
public final class UikitViewImageTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public UikitViewImageTextBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
