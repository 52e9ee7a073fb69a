/*
 * Abstract data-binding holder for the party_live_room_adm_dialog layout. inflate asks
 * ViewDataBinding.inflateInternal to build the layout and casts the binding it returns to this
 * type. A concrete subclass constructor hands the located views up to this class. Callers reach
 * the header, list, empty group and loading views through final fields, which are fixed once
 * construction ends.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.zaldanor.evbero.R;

public abstract class AdmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout dialogMain;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final UiKitLoadingView loading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  /**
   * Views arrive in the order the concrete subclass reads them from its bindings array, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public AdmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout dialogMain,
      @NonNull Group groupEmpty, @NonNull ImageView backIcon, @NonNull ImageView ivEmpty,
      @NonNull UiKitLoadingView loading, @NonNull RecyclerView rvList, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.dialogMain = dialogMain;
    this.groupEmpty = groupEmpty;
    this.backIcon = backIcon;
    this.loading = loading;
    this.list = rvList;
    this.title = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers normally need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for this layout extends AdmDialogBinding, and it throws
    // ClassCastException otherwise. When attachToRoot is true, the inflated tree is added to root.
    return (AdmDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.party_live_room_adm_dialog, root, attachToRoot, component);
  }
}
