/*
 * Gives typed access to the views of the anchor_appointment layout. inflate creates the layout and
 * optionally adds it to a parent. The private constructor then looks up each view by id from the
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.room.UiKitAvatarView;

import res.R;

/**
 * Binding for anchor_appointment: the anchor appointment pop (blurred background, avatar, name,
 * nation, content, accept and cancel, loading).
 */
public final class AnchorAppointmentBinding implements ViewBinding {
  @NonNull
  public final View root;
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final UiKitAvatarView avatarView;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvNation;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final UiKitSVGAImageView svgaAccept;
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final UiKitLoadingView loadingView;

  /**
   * Each findViewById searches the root and all its descendants and stores whatever it returns.
   * The root is kept typed as a plain View.
   */
  private AnchorAppointmentBinding(@NonNull View root) {
    this.root = root;
    this.ivBackground = root.findViewById(R.id.iv_background);
    this.avatarView = root.findViewById(R.id.avatar_view);
    this.tvNickname = root.findViewById(R.id.tv_nickname);
    this.tvNation = root.findViewById(R.id.tv_nation);
    this.tvContent = root.findViewById(R.id.tv_content);
    this.svgaAccept = root.findViewById(R.id.svga_accept);
    this.btnCancel = root.findViewById(R.id.btn_cancel);
    this.loadingView = root.findViewById(R.id.loading_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AnchorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root. The view joins the parent only through the addView below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.anchor_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AnchorAppointmentBinding(root);
  }
}
