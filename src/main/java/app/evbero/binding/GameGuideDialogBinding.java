/*
 * Binds the game guide dialog layout. inflate builds the view tree from
 * party_live_user_game_gudie_dialog and hands it to bind, which looks up nine required children in
 * a fixed order and constructs the holder. A missing child stops bind with a NullPointerException
 * naming the first absent id. getRoot returns the root view, which bind has already cast to
 * ConstraintLayout.
 */
package app.evbero.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldanor.evbero.R;

public final class GameGuideDialogBinding {
  /**
   * The inflated root, the same object that was passed to bind.
   */
  public final ConstraintLayout root;

  public final ImageView closeButton;

  public final ImageView icon;

  public final LinearLayout rightLayout;

  public final TextView leftText;

  public final TextView rightText;

  public final TextView timeText;

  public final TextView titleText;

  public GameGuideDialogBinding(ConstraintLayout root, ConstraintLayout clBg,
      FrameLayout flIcon, ImageView closeButton, ImageView icon, LinearLayout rightLayout,
      TextView leftText, TextView rightText, TextView timeText,
      TextView titleText) {
    this.root = root;
    this.closeButton = closeButton;
    this.icon = icon;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false and then adds the view to parent itself, so bind receives the
   * layout's own root; inflating with true would return parent instead. A non-null parent still
   * supplies the layout params. Parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  public static GameGuideDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_live_user_game_gudie_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view. The lookups search below rootView, so the root's own id is
   * never checked.
   */
  public static GameGuideDialogBinding bind(View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout flIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after all nine lookups have passed.
      return new GameGuideDialogBinding((ConstraintLayout) rootView, clBg, flIcon, closeButton,
          icon, rightLayout, leftText, rightText, timeText, titleText);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, it
    // holds R.id.iv_icon if the icon is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
