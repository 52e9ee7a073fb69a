/*
 * Gives typed access to the root and four text views of the reject private call dialog layout, and
 * inflates it through the data binding library. Both inflate overloads end in inflateInternal with
 * live_reject_private_call_dialog, which builds the concrete subclass that is returned as this
 * type.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

public abstract class LiveRejectPrivateCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * The four TextView parameters share a type, so their order must match the order of the slots
   * the subclass passes; a swap compiles but puts text in the wrong view.
   */
  public LiveRejectPrivateCallDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      Space spaceView, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static LiveRejectPrivateCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveRejectPrivateCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. The cast holds only while this layout id
    // maps to a subclass of this binding.
    return (LiveRejectPrivateCallDialogBinding)ViewDataBinding
      .inflateInternal(inflater, R.layout.live_reject_private_call_dialog, root, attachToRoot, component);
  }
}
