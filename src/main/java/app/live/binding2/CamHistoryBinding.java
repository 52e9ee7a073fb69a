/*
 * Holds typed references to the views of live_cam_history: a MagicIndicator tab strip, a ViewPager
 * and the root ConstraintLayout. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and the concrete subclass's constructor fills the fields from
 * its mapped view array.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quararo.iwee.live.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CamHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The generated subclass calls this with views taken from fixed slots of the mapped array. The
   * root parameter is the layout's outer view.
   */
  public CamHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater, which adds the new view to root when it is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_cam_history, root, attachToRoot, component);
  }
}
