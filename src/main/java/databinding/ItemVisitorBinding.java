/*
 * Wraps an already inflated visitor card. bind casts the root to FrameLayout, and the private
 * constructor looks up its seven children once by id so later code can use the fields instead of
 * repeating the searches.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import res.R;

/**
 * Binding for item_visitor_list: one visitor card of the recent visitors grid.
 */
public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivLock;
  @NonNull
  public final View viewVisitBg;
  @NonNull
  public final TextView tvVisitNum;
  @NonNull
  public final View viewOnline;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvNation;

  private ItemVisitorBinding(@NonNull FrameLayout root) {
    // root is also what getRoot returns; the lookups below search the tree from it, itself
    // included.
    this.root = root;
    this.ivAvatar = root.findViewById(R.id.iv_avatar);
    this.ivLock = root.findViewById(R.id.iv_lock);
    this.viewVisitBg = root.findViewById(R.id.view_visit_bg);
    this.tvVisitNum = root.findViewById(R.id.tv_visit_num);
    this.viewOnline = root.findViewById(R.id.view_online);
    this.tvNickname = root.findViewById(R.id.tv_nickname);
    this.tvNation = root.findViewById(R.id.tv_nation);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // The cast requires the card's root to be a FrameLayout; the caller inflates it.
    return new ItemVisitorBinding((FrameLayout) rootView);
  }
}
