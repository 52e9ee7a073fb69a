/*
 * Binds an icon, a title, a count and a content text view found under a given root. There is no
 * inflate here, so the caller inflates the layout and passes its root to bind. bind looks up the
 * four ids in a fixed order and throws on the first one that is absent.
 */
package app.pay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaldanor.business.pay.api.R;

public final class IconContentCountTitleBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView is accepted but not stored, so this binding exposes only the four child views.
   */
  public IconContentCountTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  /**
   * For example, if iv_icon and tv_content exist but tv_count does not, the block breaks with id
   * equal to tv_count, the message names tv_count, and tv_title is never looked up.
   */
  @NonNull
  public static IconContentCountTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast still requires the root to be a ConstraintLayout even though only the children
      // are kept; another root type throws ClassCastException.
      return new IconContentCountTitleBinding((ConstraintLayout) rootView, ivIcon, tvContent,
          tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
