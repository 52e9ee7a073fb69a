/*
 * Binds the layout_item_languages layout, whose root is itself a radio button, so rootView and
 * radioButton hold the same AppCompatRadioButton. inflate inflates the layout and then calls bind,
 * which casts the root and builds the binding.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.member.R$layout;

import java.util.Objects;

public final class LayoutItemLanguagesBinding implements ViewBinding {

    @NonNull
    public final AppCompatRadioButton rootView;

    @NonNull
    public final AppCompatRadioButton radioButton;

    public LayoutItemLanguagesBinding(@NonNull AppCompatRadioButton rootView,
                                      @NonNull AppCompatRadioButton radioButton) {
        this.rootView = rootView;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public AppCompatRadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attach set to false and adds the view by hand; when attachToRoot is true,
        // root must not be null or addView throws.
        View rootView = inflater.inflate(R$layout.layout_item_languages, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static LayoutItemLanguagesBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView; a root that is not
        // an AppCompatRadioButton then fails the cast.
        Objects.requireNonNull(rootView, "rootView");
        // The radio button is the layout's root view
        AppCompatRadioButton viewRadioButton = ((AppCompatRadioButton) rootView);

        return new LayoutItemLanguagesBinding(viewRadioButton, viewRadioButton);
    }
}
