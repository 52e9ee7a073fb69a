/*
 * Binds a small video window layout with a RelativeLayout root holding a card view, a call image
 * and a full-screen video view. inflate always inflates detached, optionally adds the root to the
 * parent, then calls bind, which looks up each child in order and throws a NullPointerException
 * naming the first one missing.
 */
package app.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.member.common.R;
import com.member.common.view.MemberVideoCoverVideo;

public final class MemberVideoSmallWindowBinding {
  @NonNull
  public final ImageView callImage;

  @NonNull
  public final MemberVideoCoverVideo fullScreenVideo;

  public MemberVideoSmallWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView callImage, @NonNull MemberVideoCoverVideo fullScreenVideo) {
    this.callImage = callImage;
    this.fullScreenVideo = fullScreenVideo;
  }

  @NonNull
  public static MemberVideoSmallWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // card_view is checked first; only its presence is required, as the holder does not keep it.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing card_view is reported before a wrong root
      // type throws ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tv_call;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.vv_full_screen;
      // A view under vv_full_screen that is not a MemberVideoCoverVideo throws ClassCastException
      // on this assignment.
      MemberVideoCoverVideo fullScreenVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenVideo == null) {
        break missingId;
      }

      // The root is passed both as rootView and, already cast, as parentLayout.
      return new MemberVideoSmallWindowBinding((RelativeLayout) rootView, cardView, parentLayout,
          callImage, fullScreenVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MemberVideoSmallWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.member_video_samll_window, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has been added
    // to parent.
    return bind(root);
  }
}
