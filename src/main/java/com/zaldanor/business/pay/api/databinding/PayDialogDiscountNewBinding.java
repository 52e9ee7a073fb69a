/*
 * Gives typed access to the close image and three ViewStub placeholders of the
 * pay_dialog_discount_new layout, whose root must be a LinearLayout. inflate creates the layout
 * and passes its root to bind. bind looks up four ids in order and throws a NullPointerException
 * naming the first one not found. The stubs are kept unexpanded, so any of them can be inflated
 * later by the caller.
 */
package com.zaldanor.business.pay.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.business.pay.api.R;

public final class PayDialogDiscountNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Stub fields keep pointing at the ViewStub objects; once ViewStub.inflate has replaced a stub
   * in the hierarchy, its content is reached through the view that call returns.
   */
  @NonNull
  public final ViewStub viewStubDaily;

  @NonNull
  public final ViewStub viewStubMatch;

  @NonNull
  public final ViewStub viewStubVideo;

  public PayDialogDiscountNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull ViewStub viewStubDaily,
      @NonNull ViewStub viewStubMatch, @NonNull ViewStub viewStubVideo) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.viewStubDaily = viewStubDaily;
    this.viewStubMatch = viewStubMatch;
    this.viewStubVideo = viewStubVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogDiscountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.pay_dialog_discount_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogDiscountNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // Stub ids are found only while the stubs are still in the hierarchy, so binding must happen
      // before any of them is inflated.
      id = R.id.viewStub_daily;
      ViewStub viewStubDaily = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDaily == null) {
        break missingId;
      }

      id = R.id.viewStub_match;
      ViewStub viewStubMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewStubMatch == null) {
        break missingId;
      }

      id = R.id.viewStub_video;
      ViewStub viewStubVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubVideo == null) {
        break missingId;
      }

      return new PayDialogDiscountNewBinding((LinearLayout) rootView, imageClose, viewStubDaily,
          viewStubMatch, viewStubVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
