/*
 * Inflates the emoji GIF item layout and keeps typed references to its root and its GIF image
 * view. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and throws with the resource name of the first one missing. The image_name text view must
 * exist for binding to succeed, but the constructor keeps it in no field.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.R;

import androidx.viewbinding.ViewBindings;

public final class EmojiItemGifBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGif;

  public EmojiItemGifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageGif,
      @NonNull TextView imageName) {
    this.rootView = rootView;
    this.imageGif = imageGif;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than the parent, which is
    // what bind needs; the root is added by hand below only when asked.
    View root = inflater.inflate(R.layout.uikit_emoji_item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiItemGifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_gif;
      ImageView imageGif = ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.image_name;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      return new EmojiItemGifBinding((RelativeLayout) rootView, imageGif, imageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
