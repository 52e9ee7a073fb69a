/*
 * Binds the notification settings screen without data binding: inflate loads the
 * member_fragment_notification layout, and bind looks up each required child by id and returns a
 * binding that holds the switches, title bar, group and divider. Lookups run in a fixed order, and
 * the first id that is not found stops the process with an exception naming that id. getRoot
 * returns the root ConstraintLayout.
 */
package com.member.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitTitleBar;
import com.member.setting.R;
import com.member.view.SwitchButton;

public final class MemberFragmentNotificationBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group hotFemaleGroup;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final SwitchButton friendsOnlineSwitch;

  @NonNull
  public final SwitchButton hotFemaleSwitch;

  @NonNull
  public final SwitchButton videoCallSwitch;

  @NonNull
  public final UiKitTitleBar titleBar;

  public MemberFragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group hotFemaleGroup, @NonNull View lineBottom,
      @NonNull SwitchButton friendsOnlineSwitch, @NonNull SwitchButton hotFemaleSwitch,
      @NonNull SwitchButton videoCallSwitch, @NonNull UiKitTitleBar titleBar,
      @NonNull TextView friendsOnlineText, @NonNull TextView hotFemaleText,
      @NonNull TextView tipsText, @NonNull TextView videoCallText) {
    this.rootLayout = rootView;
    this.hotFemaleGroup = hotFemaleGroup;
    this.lineBottom = lineBottom;
    this.friendsOnlineSwitch = friendsOnlineSwitch;
    this.hotFemaleSwitch = hotFemaleSwitch;
    this.videoCallSwitch = videoCallSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MemberFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs; the view is then attached by hand if asked.
    View root = inflater.inflate(R.layout.member_fragment_notification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first missing view; for example, if gp_hot_female is found but line_bottom is not, id is
    // R.id.line_bottom and no later view is searched.
    missingId: {
      id = R.id.gp_hot_female;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      Group hotFemaleGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotFemaleGroup == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.sb_friends_online;
      SwitchButton friendsOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (friendsOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.sb_hot_female;
      SwitchButton hotFemaleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hotFemaleSwitch == null) {
        break missingId;
      }

      id = R.id.sb_video_call;
      SwitchButton videoCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoCallSwitch == null) {
        break missingId;
      }

      id = R.id.titlebar;
      UiKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_friends_online;
      TextView friendsOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (friendsOnlineText == null) {
        break missingId;
      }

      id = R.id.tv_hot_female;
      TextView hotFemaleText = ViewBindings.findChildViewById(rootView, id);
      if (hotFemaleText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView videoCallText = ViewBindings.findChildViewById(rootView, id);
      if (videoCallText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView is cast here, so the layout's root
      // must be a ConstraintLayout.
      return new MemberFragmentNotificationBinding((ConstraintLayout) rootView, hotFemaleGroup,
          lineBottom, friendsOnlineSwitch, hotFemaleSwitch, videoCallSwitch, titleBar,
          friendsOnlineText, hotFemaleText, tipsText, videoCallText);
    }
    // getResourceName turns the integer id into its package-qualified name for the message, for
    // example a name ending in id/tv_tips when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
