/*
 * Declares the typed handles for the settings screen: a logout button, a visibility group, nine
 * ItemInfoView rows, four dividers, a content layout and the title bar. The subclass passes every
 * view to the constructor, which stores them in final fields. inflate loads
 * member_fragment_setting through the data binding runtime, using the default component unless one
 * is given.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.member.R;
import com.member.common.view.ItemInfoView;
import androidx.databinding.DataBindingUtil;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A ConstraintLayout Group controls the visibility of every view it references, so toggling it
   * shows or hides those views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final ItemInfoView itemInfoUser;

  @NonNull
  public final ItemInfoView itemInfoPhone;

  @NonNull
  public final ItemInfoView itemInfoEmail;

  @NonNull
  public final ItemInfoView itemInfoPassword;

  @NonNull
  public final ItemInfoView itemInfoCache;

  @NonNull
  public final ItemInfoView itemInfoVersion;

  @NonNull
  public final ItemInfoView itemInfoAbout;

  @NonNull
  public final ItemInfoView itemInfoPrivacy;

  @NonNull
  public final ItemInfoView itemInfoAccount;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerExtra;

  @NonNull
  public final UiKitTitleBar titleBar;

  /**
   * Parameter order is fixed by the subclass call: logout button first, then the root layout and
   * group, the nine rows, the content layout, scroll view, title bar and the four dividers.
   * Swapping two arguments of the same type would compile but put views in the wrong fields.
   */
  public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logoutButton, ConstraintLayout root, Group group, ItemInfoView itemInfoUser,
      ItemInfoView itemInfoPhone, ItemInfoView itemInfoEmail, ItemInfoView itemInfoPassword,
      ItemInfoView itemInfoCache, ItemInfoView itemInfoVersion, ItemInfoView itemInfoAbout,
      ItemInfoView itemInfoPrivacy, ItemInfoView itemInfoAccount, LinearLayout contentLayout,
      NestedScrollView scrollView, UiKitTitleBar titleBar, View dividerTop, View dividerMiddle,
      View dividerBottom, View dividerExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.group = group;
    this.itemInfoUser = itemInfoUser;
    this.itemInfoPhone = itemInfoPhone;
    this.itemInfoEmail = itemInfoEmail;
    this.itemInfoPassword = itemInfoPassword;
    this.itemInfoCache = itemInfoCache;
    this.itemInfoVersion = itemInfoVersion;
    this.itemInfoAbout = itemInfoAbout;
    this.itemInfoPrivacy = itemInfoPrivacy;
    this.itemInfoAccount = itemInfoAccount;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerExtra = dividerExtra;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload takes the component as a plain Object; inflateInternal loads the
   * settings layout and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.member_fragment_setting, parent, attachToParent, component);
  }
}
