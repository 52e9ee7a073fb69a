/*
 * Holds the three views of a video feed card, each looked up by id once in the constructor. The
 * binding has no variables or observed fields, so every binding hook does nothing and setVariable
 * reports each variable as not taken.
 */
package com.lorderel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitSVGAImageView;
import com.lorderel.R;

/**
 * Binding of video_card_item, a card of the video feed: picture, nickname and the live mark. No
 * variables; com.lorderel.DataBinderMapperImpl makes it for the layout.
 */
public class VideoCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final UiKitSVGAImageView svgaImageView;

  public VideoCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields. The component may be null when the mapper is called without one.
    super(bindingComponent, root, 0);
    avatarView = root.findViewById(R.id.avatarView);
    nicknameView = root.findViewById(R.id.nicknameView);
    svgaImageView = root.findViewById(R.id.svgaImageView);
    // Tags the root with this binding, so a later data-binding lookup on the same root finds this
    // object rather than making a new one.
    setRootTag(root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
