/*
 * Inflates the emoji popup preview layout and holds its root, arrow, image and text views.
 * Inflation always goes through bind, which checks four children in order (layout_popup,
 * pre_arrow, pre_image, pre_text) and reports the first missing id by its resource name. The
 * layout_popup container must be present, but it is passed to the constructor and then kept in no
 * field.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.R;
import com.core.uikit.view.UiKitTriangleView;

import androidx.viewbinding.ViewBindings;

public final class EmojiPopupPreviewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UiKitTriangleView arrow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public EmojiPopupPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPopup, @NonNull UiKitTriangleView arrow,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPopupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root carries no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPopupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself; attaching, when requested,
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.uikit_emoji_popup_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPopupPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_popup;
      LinearLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.pre_arrow;
      UiKitTriangleView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.pre_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pre_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new EmojiPopupPreviewBinding((LinearLayout) rootView, layoutPopup, arrow, image,
          text);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing pre_text yields a name ending in id/pre_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
