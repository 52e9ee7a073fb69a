/*
 * Holds final references to four views of live_open_auto_call_dialog: a ConstraintLayout root, two
 * TextViews and a plain View. The static inflate pair resolves that layout through
 * ViewDataBinding.inflateInternal and casts the result to this type. The three-argument form
 * supplies the default component.
 */
package com.quararo.iwee.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

public abstract class LiveOpenAutoCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final View viewTop;

  /**
   * Seven views arrive in this order from the subclass. tvAccept, tvContent, tvReject and tvTitle
   * share one type, so their positions must match the subclass's slot casts.
   */
  public LiveOpenAutoCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout clDialogMain, TextView tvAccept,
      TextView tvContent, TextView tvReject, TextView tvTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
    this.viewTop = viewTop;
  }

  @NonNull
  public static LiveOpenAutoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static LiveOpenAutoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the cast narrows inflateInternal's result to this binding type.
    return (LiveOpenAutoCallDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_open_auto_call_dialog, root, attachToRoot, component);
  }
}
