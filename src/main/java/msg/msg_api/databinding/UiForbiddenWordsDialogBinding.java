/*
 * Binds a dialog layout with a RelativeLayout root and exposes a positive button text, a content
 * text and a time text. The one-argument inflate delegates to the three-argument one with no
 * parent. That version inflates the resource and hands the tree to bind. bind requires four
 * children, including a title text it checks but does not keep.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class UiForbiddenWordsDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public UiForbiddenWordsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btPositive, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiForbiddenWordsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the inflater gets no parent for layout params
    // and addView is never called. That makes this overload usable without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiForbiddenWordsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ui_forbidden_words_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiForbiddenWordsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.bt_positive;
      TextView btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is required even though the binding does not keep it. A layout without it fails
      // here after the other three lookups succeed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException
      // instead of the missing-view exception.
      return new UiForbiddenWordsDialogBinding((RelativeLayout) rootView, btPositive, tvContent,
          tvTime, tvTitle);
    }
    // id identifies the first failed lookup. For example, if tv_content is absent, bt_positive has
    // already passed and the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
