/*
 * Exposes the views of the member_fragment_setting layout (a title bar, a root RelativeLayout,
 * eight ItemInfoView rows, a logout button and four blank spacer views) and inflates that layout
 * through the data binding library. The concrete subclass maps views by id into an array and
 * passes them to the constructor in parameter order, which differs from the array order.
 */
package com.member.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.member.common.view.ItemInfoView;
import com.member.setting.R;

public abstract class MemberFragmentSettingBinding extends ViewDataBinding {

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ItemInfoView blacklistItem;

  @NonNull
  public final ItemInfoView userServiceProtocolItem;

  @NonNull
  public final ItemInfoView privacyProtocolItem;

  @NonNull
  public final ItemInfoView checkUpdateItem;

  @NonNull
  public final ItemInfoView clearCacheItem;

  @NonNull
  public final ItemInfoView communityGuideItem;

  @NonNull
  public final ItemInfoView notificationItem;

  @NonNull
  public final ItemInfoView unbindRegisterItem;

  /**
   * rootLayout is the layout's root view; the subclass clears its tag during setup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final UiKitTitleBar titleBar;

  @NonNull
  public final View blankView1;

  @NonNull
  public final View blankView2;

  @NonNull
  public final View blankView3;

  @NonNull
  public final View blankView4;

  /**
   * Several parameters share the type ItemInfoView or View, so the compiler would not catch a
   * swapped order; the subclass call must list the views in this same order.
   */
  public MemberFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ConstraintLayout clCenterContainer, ItemInfoView item2Blacklist,
      ItemInfoView item3UserServiceProtocol, ItemInfoView item4UserPrivicyProtocol,
      ItemInfoView item5CheckUpdate, ItemInfoView itemClearCache,
      ItemInfoView itemCommunityGuide, ItemInfoView itemNotification,
      ItemInfoView itemUnbindRegister, RelativeLayout rootLayout, NestedScrollView svContainer,
      UiKitTitleBar titleBar, View vBlank1, View vBlank2, View vBlank3, View vBlank4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = btnLogout;
    this.blacklistItem = item2Blacklist;
    this.userServiceProtocolItem = item3UserServiceProtocol;
    this.privacyProtocolItem = item4UserPrivicyProtocol;
    this.checkUpdateItem = item5CheckUpdate;
    this.clearCacheItem = itemClearCache;
    this.communityGuideItem = itemCommunityGuide;
    this.notificationItem = itemNotification;
    this.unbindRegisterItem = itemUnbindRegister;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.blankView1 = vBlank1;
    this.blankView2 = vBlank2;
    this.blankView3 = vBlank3;
    this.blankView4 = vBlank4;
  }

  @NonNull
  public static MemberFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defers to the four-argument overload with the library's default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding class registered
    // for it; parent may be null when attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_fragment_setting, parent, attachToParent, component);
  }
}
