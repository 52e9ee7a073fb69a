/*
 * Binds the live_layout_accept_friend_request layout with plain view binding. inflate builds the
 * tree, and bind looks up four required children in a fixed order. It builds the binding only if
 * all four exist; otherwise it throws a NullPointerException naming the first missing id. The root
 * must be a RelativeLayout because bind casts it.
 */
package com.live.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.api.R;

public final class LiveLayoutAcceptFriendRequestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvSentFriendTips;

  public LiveLayoutAcceptFriendRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull ConstraintLayout clContainer,
      @NonNull TextView tvAcceptFriendTips, @NonNull TextView tvSentFriendTips) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.clContainer = clContainer;
    this.tvSentFriendTips = tvSentFriendTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutAcceptFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root for bind, while parent
    // still provides the layout params. Adding the view by hand needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_layout_accept_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutAcceptFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_accept, cl_container, tv_accept_friend_tips,
    // tv_sent_friend_tips, and id is set before each one. So if cl_container is absent, the break
    // leaves id on it and the last two are never searched.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tv_accept_friend_tips;
      TextView tvAcceptFriendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptFriendTips == null) {
        break missingId;
      }

      id = R.id.tv_sent_friend_tips;
      TextView tvSentFriendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSentFriendTips == null) {
        break missingId;
      }

      return new LiveLayoutAcceptFriendRequestBinding((RelativeLayout) rootView, btnAccept,
          clContainer, tvAcceptFriendTips, tvSentFriendTips);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
