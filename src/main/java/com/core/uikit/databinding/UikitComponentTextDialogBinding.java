/*
 * Wraps whatever view its constructor receives and returns that same reference from getRoot, so
 * the caller decides which view it stands for.
 */
package com.core.uikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding type that keeps only its root view.
 */
public final class UikitComponentTextDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public UikitComponentTextDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
