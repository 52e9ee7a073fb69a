/*
 * Wraps the live_female_avatar_item layout, whose root view is itself the ShapeableImageView, so
 * bind() does no child lookups and only casts the root.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LiveFemaleAvatarItemBinding {
  @NonNull
  public final ShapeableImageView rootImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  public LiveFemaleAvatarItemBinding(@NonNull ShapeableImageView rootImage,
      @NonNull ShapeableImageView avatarImage) {
    this.rootImage = rootImage;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public ShapeableImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static LiveFemaleAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_female_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFemaleAvatarItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ShapeableImageView, for example when
    // bind() is handed a view from a different layout.
    ShapeableImageView avatarImage = (ShapeableImageView) rootView;

    // One instance fills both slots, so getRoot() and avatarImage return the same object, and
    // styling one styles the other.
    return new LiveFemaleAvatarItemBinding(avatarImage, avatarImage);
  }
}
