/*
 * Abstract data binding base for R.layout.party_live_apply_mic_dialog. It holds four views as
 * final fields, which subclasses fill by calling the constructor with views they have already
 * looked up. The static inflate methods create the layout through ViewDataBinding.inflateInternal
 * and cast the result, so the binding created for this layout must be a subclass of this type.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingUtil;

public abstract class PartyApplyMicDialogBinding extends ViewDataBinding {

  public final ImageView ivIcon;

  public final UiKitLoadingView loadingView;

  public final RecyclerView recyclerView;

  public final TextView tvHint;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observable-field
   * tracking. PartyHandleMicBinding passes 0.
   */
  public PartyApplyMicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, UiKitLoadingView loadingView, RecyclerView recyclerView, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }
  @NonNull
  public static PartyApplyMicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PartyApplyMicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PartyApplyMicDialogBinding)inflateInternal(inflater, R.layout.party_live_apply_mic_dialog, root, attachToRoot, component);
  }
}
