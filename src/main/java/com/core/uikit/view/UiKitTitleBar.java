/*
 * Inflates the title-bar layout into itself through view binding and exposes its title, left
 * image, divider and root background. Each setter changes one child and returns this, so calls can
 * be chained. getMiddleTxt and getLeftImg give the raw views for anything the setters do not
 * cover.
 */
package com.core.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.views.TitleBarBinding;

/**
 * The screens' title bar: back image on the left, title in the middle, a divider below. The
 * setters return the bar so that calls can be chained.
 */
public class UiKitTitleBar extends RelativeLayout {

    private final TitleBarBinding binding;

    public UiKitTitleBar(Context context) {
        this(context, null);
    }

    public UiKitTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiKitTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this bar as it is inflated, so its views become the bar's
        // children.
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public TextView getMiddleTxt() {
        return binding.middleTitle;
    }

    public ImageView getLeftImg() {
        return binding.leftImage;
    }

    public UiKitTitleBar setMiddleTitle(String title) {
        binding.middleTitle.setText(title);
        // Setting a title also makes the title view visible, whatever its layout default.
        binding.middleTitle.setVisibility(VISIBLE);
        return this;
    }

    /**
     * visibility takes the View constants VISIBLE, INVISIBLE or GONE.
     */
    public UiKitTitleBar setLeftImgWithVisibility(int resId, int visibility) {
        binding.leftImage.setImageResource(resId);
        binding.leftImage.setVisibility(visibility);
        return this;
    }

    public UiKitTitleBar setBottomDivideWithVisibility(int visibility) {
        binding.bottomDivide.setVisibility(visibility);
        return this;
    }

    /** @param colorRes a colour resource */
    public UiKitTitleBar setBarBackgroundColor(int colorRes) {
        // colorRes is looked up as a colour resource id through the context, not used as a colour
        // value itself.
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }
}
