/*
 * View binding for the notification settings page, with a title bar, two switch buttons, a loading
 * view and a divider line. bind requires eight children, including three TextViews, and passes all
 * of them to the constructor. A missing child stops binding with a NullPointerException that names
 * the first absent ID.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSwitchButton;
import com.core.uikit.view.UiKitTitleBar;
import com.member.R;

/**
 * 通知fragment
 */
public final class NotificationFragmentBinding {
  /**
   * Root of member_fragment_notification, obtained by casting the view handed to bind.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View lineBottom;

  @NonNull public final UiKitLoadingView loadingView;

  @NonNull public final UiKitSwitchButton sbFriendsOnline;

  @NonNull public final UiKitSwitchButton sbVideoCall;

  @NonNull public final UiKitTitleBar titleBar;

  /**
   * Assigns references directly without null checks; bind is the place that guarantees they are
   * present.
   */
  public NotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull UiKitLoadingView loadingView,
      @NonNull UiKitSwitchButton sbFriendsOnline, @NonNull UiKitSwitchButton sbVideoCall,
      @NonNull UiKitTitleBar titleBar, @NonNull TextView tvFriendsOnline, @NonNull TextView tvTips,
      @NonNull TextView tvVideoCall) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.loadingView = loadingView;
    this.sbFriendsOnline = sbFriendsOnline;
    this.sbVideoCall = sbVideoCall;
    this.titleBar = titleBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, adds the root to parent only when attachToParent is true, then resolves
   * children through bind.
   */
  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks line_bottom, loading_view, sb_friends_online, sb_video_call, titlebar, then the three
   * text IDs. For example, a layout lacking tv_tips fails after six successful lookups, and the
   * message names tv_tips.
   */
  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.loading_view;
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sb_friends_online;
      UiKitSwitchButton sbFriendsOnline = ViewBindings.findChildViewById(rootView, id);
      if (sbFriendsOnline == null) {
        break missingId;
      }

      id = R.id.sb_video_call;
      UiKitSwitchButton sbVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoCall == null) {
        break missingId;
      }

      // The resource ID is titlebar in one word while the field is titleBar; renaming the ID in
      // the layout breaks this lookup.
      id = R.id.titlebar;
      UiKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_friends_online;
      TextView tvFriendsOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsOnline == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      // Built only after all eight views are found; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new NotificationFragmentBinding((ConstraintLayout) rootView, lineBottom, loadingView,
          sbFriendsOnline, sbVideoCall, titleBar, tvFriendsOnline, tvTips, tvVideoCall);
    }
    // Turns the numeric ID into its resource name so the exception reads as a layout ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
