/*
 * Gives typed access to the views of uikit_confirm_quit. inflate creates the layout, optionally
 * adds it to a parent and hands the root to bind. bind looks up the eight child views and passes
 * them to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.uikit.R;

/** View binding of uikit_confirm_quit, the confirm dialog with header, content, countdown and two buttons. */
public final class ConfirmQuitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final FrameLayout layoutOutside;
  @NonNull
  public final View layoutContent;
  @NonNull
  public final View layoutHeader;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvCountdown;
  @NonNull
  public final View viewWarn;
  @NonNull
  public final TextView tvNegative;
  @NonNull
  public final TextView tvPositive;

  private ConfirmQuitBinding(@NonNull FrameLayout rootView, @NonNull View layoutContent,
      @NonNull View layoutHeader, @NonNull TextView tvTitle, @NonNull TextView tvContent,
      @NonNull TextView tvCountdown, @NonNull View viewWarn, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    // Both fields point at one view, so a listener set on layoutOutside acts on the whole dialog
    // root.
    this.layoutOutside = rootView;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.viewWarn = viewWarn;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root already narrowed to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ConfirmQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a non-null parent only supplies layout parameters;
    // addView attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_confirm_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmQuitBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast fails. Each findViewById searches the root's
    // whole tree, and its result is passed on as found.
    return new ConfirmQuitBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.layout_content),
        rootView.findViewById(R.id.layout_header),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_content),
        rootView.findViewById(R.id.tv_countdown),
        rootView.findViewById(R.id.view_warn),
        rootView.findViewById(R.id.tv_negative),
        rootView.findViewById(R.id.tv_positive));
  }
}
