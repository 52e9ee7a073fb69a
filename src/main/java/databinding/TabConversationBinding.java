/*
 * Holds the views of the chats tab's layout, each looked up once when the binding is built.
 * inflate always inflates the layout unattached. When asked, it adds the root to parent itself. It
 * then casts the root to FrameLayout and hands it to the private constructor, which fills every
 * public field through findViewById. Unlike the bindings below, there is no bind method and no
 * check for absent views: an id the layout lacks leaves its field holding whatever findViewById
 * returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.youth.banner.Banner;

import msg.msg_api.R;

/** View binding of msg_tab_conversation, the chats tab: banner, online friends, conversation list, empty view. */
public final class TabConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final View guideLayout;
  @NonNull
  public final View guideClose;
  @NonNull
  public final Banner bannerView;
  @NonNull
  public final RecyclerView topOnlineRecycler;
  @NonNull
  public final UiKitRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView conversationList;
  @NonNull
  public final ViewStub emptyStub;
  @NonNull
  public final UiKitLoadingView loadingView;

  /**
   * Only inflate calls this. Each lookup searches the whole tree under rootView and takes the
   * first view with that id.
   */
  private TabConversationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.guideLayout = rootView.findViewById(R.id.guide_layout);
    this.guideClose = rootView.findViewById(R.id.guide_close);
    this.bannerView = rootView.findViewById(R.id.banner_view);
    this.topOnlineRecycler = rootView.findViewById(R.id.top_online_recycler);
    this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
    this.conversationList = rootView.findViewById(R.id.conversation_list);
    this.emptyStub = rootView.findViewById(R.id.empty_stub);
    this.loadingView = rootView.findViewById(R.id.loading_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false still lets it supply the root's layout params, while attaching is
    // left to addView below. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.msg_tab_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    return new TabConversationBinding((FrameLayout) root);
  }
}
