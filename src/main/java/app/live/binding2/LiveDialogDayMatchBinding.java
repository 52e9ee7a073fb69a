/*
 * Holds typed references to the root ConstraintLayout and three child views of the
 * live_dialog_day_match layout. inflate() creates the view tree and passes it to bind(), which
 * looks up each child by id once and stores it in a final field. bind() can also be given a view
 * that was inflated elsewhere.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.core.uikit.view.UiKitSVGAImageView;
import com.quararo.iwee.live.live.R;

import androidx.viewbinding.ViewBindings;

public final class LiveDialogDayMatchBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final UiKitSVGAImageView matchAvatars;

  @NonNull
  public final TextView matchTitle;

  public LiveDialogDayMatchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout matchLayout, @NonNull UiKitSVGAImageView matchAvatars,
      @NonNull TextView matchTitle) {
    this.rootLayout = rootLayout;
    this.matchLayout = matchLayout;
    this.matchAvatars = matchAvatars;
    this.matchTitle = matchTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveDialogDayMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. When attachment
    // is asked for, addView does it before bind() runs.
    View root = inflater.inflate(R.layout.live_dialog_day_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogDayMatchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id being searched. For
    // example, if ll_match is found but svg_user_avatars is missing, id is left at
    // R.id.svg_user_avatars for the message below.
    missingId: {
      id = R.id.ll_match;
      LinearLayout matchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = R.id.svg_user_avatars;
      UiKitSVGAImageView matchAvatars = (UiKitSVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (matchAvatars == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView matchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LiveDialogDayMatchBinding((ConstraintLayout) rootView, matchLayout, matchAvatars,
          matchTitle);
    }
    // getResourceName gives the id's package:type/name form, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
