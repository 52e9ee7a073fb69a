/*
 * Holds typed references to the pager fragment layout's close icon, tab indicator and ViewPager.
 * Callers get an instance through inflate, which hands the layout to the data binding library. A
 * concrete subclass finds the views and passes them to the constructor.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaldanor.evbero.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CpPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive already found by the concrete subclass. The first three arguments go to the base
   * class unchanged.
   */
  public CpPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView closeIcon, MagicIndicator magicIndicator,
      ConstraintLayout rootLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field holds the root layout; the inner container view is not kept.
    this.container = rootLayout;
    this.closeIcon = closeIcon;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CpPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component, so both overloads inflate the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout, adding it to parent only when attachToParent is true,
    // and returns the binding created for it.
    return ViewDataBinding.<CpPagerFragmentBinding>inflateInternal(inflater, R.layout.party_cp_pager_fragment, parent, attachToParent, component);
  }
}
