/*
 * Binds the couple message row layout: inflate optionally attaches the inflated row, then bind
 * looks up six required child views by id and hands them to the constructor as an array. The
 * constructor reads that array by position, so the id order in bind and the index order here must
 * match.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.evbero.R;

/**
 * Binding for party_live_item_cp_msg: a couple (sweetie or chum) message in the room chat
 */
public final class CpMsgItemBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ShapeableImageView senderAvatar;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final ShapeableImageView receiverAvatar;

  /**
   * views[i] belongs to ids[i] in bind: index 2 is sender_name, index 5 is receiver_avatar.
   */
  private CpMsgItemBinding(FrameLayout root, View[] views) {
    this.root = root;
    this.bgImage = (ImageView) views[0];
    this.senderAvatar = (ShapeableImageView) views[1];
    this.senderName = (TextView) views[2];
    this.iconImage = (ImageView) views[3];
    this.receiverName = (TextView) views[4];
    this.receiverAvatar = (ShapeableImageView) views[5];
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CpMsgItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.party_live_item_cp_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpMsgItemBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.bg_image, R.id.sender_avatar, R.id.sender_name, R.id.icon_image, R.id.receiver_name, R.id.receiver_avatar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The first id not found stops binding with a NullPointerException naming that resource, so
      // no half-filled binding is returned.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must itself be a FrameLayout or the cast throws.
    return new CpMsgItemBinding((FrameLayout) rootView, views);
  }
}
