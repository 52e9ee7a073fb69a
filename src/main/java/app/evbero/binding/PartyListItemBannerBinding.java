/*
 * Declares the data-binding type for the party_list_item_banner layout and exposes its banner
 * view. inflate() defers to the data-binding runtime, which creates the tree and returns the
 * binding class registered for this layout.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;
import com.youth.banner.Banner;

import androidx.databinding.DataBindingUtil;

public abstract class PartyListItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  public PartyListItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static PartyListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, passing the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return of inflateInternal is cast to this type by inference. attachToRoot is
    // passed through unchanged, so with true the view joins root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.party_list_item_banner, root, attachToRoot, component);
  }
}
