/*
 * Binds an already inflated emoji panel view, finding its title text and recycler view by id and
 * throwing with the resource name of the first one absent. There is no inflate method here, and
 * the root passed in is only cast, not kept.
 */
package app.ui.views;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.R;

import androidx.viewbinding.ViewBindings;

public final class EmojiPanelBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  public EmojiPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView recyclerView) {
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EmojiPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emoji_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new EmojiPanelBinding((RelativeLayout) rootView, title, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
