/*
 * Holds data-binding references to the backpack screen's tab indicator, title bar and view pager.
 * The static inflate overloads both end in ViewDataBinding.inflateInternal with no parent. The
 * caller therefore has to attach the returned root itself. The class is abstract, so the object
 * returned is a concrete subclass created by the data-binding runtime.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.uikit.view.UiKitTitleBar;
import com.member.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的背包
 */
public abstract class BackpackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final UiKitTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public BackpackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MagicIndicator magicIndicator, UiKitTitleBar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BackpackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the process-wide default binding component, which makes this the usual entry point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackpackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates member_backpack_fragment detached (null parent, attach false) and returns the
    // binding the runtime made for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_backpack_fragment, null, false, component);
  }
}
