/*
 * Exposes the avatar, nickname and remove views of one black-list row and inflates the
 * member_black_list_item layout through the data binding library; a concrete subclass fills the
 * fields from the mapped views.
 */
package com.member.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.member.setting.R;

public abstract class MemberBlackListItemBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView removeText;

  public MemberBlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView sivAvatar, TextView tvNickname, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = sivAvatar;
    this.nicknameText = tvNickname;
    this.removeText = tvRemove;
  }

  @NonNull
  public static MemberBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default binding component, then defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource id selects the binding class that inflateInternal creates and returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_black_list_item, parent, attachToParent, component);
  }
}
