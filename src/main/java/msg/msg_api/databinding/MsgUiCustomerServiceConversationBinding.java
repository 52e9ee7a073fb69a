/*
 * Holds typed references to the customer-service chat screen's views, taken from a
 * ConstraintLayout root. inflate builds the view tree from its layout resource and then calls
 * bind. bind looks up 19 child views by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. When every lookup succeeds, all views
 * go to the constructor, which keeps ten of them, the root included, as public fields.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitRefreshLayout;
import com.quabevex.utils.LayoutHelper;

import msg.msg_api.R$id;
import msg.msg_api.R$layout;

public final class MsgUiCustomerServiceConversationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UiKitEmojiconGifEditText inputEditText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final LayoutHelper layoutHelper;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitRefreshLayout refreshLayout;

  @NonNull
  public final View backgroundView;

  /**
   * Takes the root and then every view bind checks, in bind's lookup order, but stores only the
   * ten fields above. The other ten arguments, such as translateButton, editGroup and titleText,
   * are accepted and not kept, so callers reach those views only through the root.
   */
  public MsgUiCustomerServiceConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView translateButton, @NonNull Group editGroup,
      @NonNull Barrier topBarrier, @NonNull UiKitEmojiconGifEditText inputEditText,
      @NonNull ImageView backButton, @NonNull ImageButton sendButton,
      @NonNull ConstraintLayout editLayout, @NonNull LayoutHelper layoutHelper,
      @NonNull ConstraintLayout listLayout, @NonNull FrameLayout photoLayout,
      @NonNull FrameLayout statusBarLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ConstraintLayout inputLayout, @NonNull ImageView avatarView,
      @NonNull ConstraintLayout avatarLayout, @NonNull RecyclerView recyclerView,
      @NonNull UiKitRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull View backgroundView) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.backButton = backButton;
    this.sendButton = sendButton;
    this.layoutHelper = layoutHelper;
    this.listLayout = listLayout;
    this.photoLayout = photoLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgUiCustomerServiceConversationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view to it; the view is added separately below.
    View root = inflater.inflate(R$layout.msg_ui_customer_service_conversation, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works when attachToParent is false and
      // throws when it is true.
      parent.addView(root);
    }
    // bind applies the same required-view checks to freshly inflated roots and to roots supplied
    // by callers.
    return bind(root);
  }

  @NonNull
  public static MsgUiCustomerServiceConversationBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves this labeled block early, skipping the constructor call and landing on the
    // throw below. For example, if iv_send is absent, id is R$id.iv_send when control exits and
    // the message names that resource. Only the first missing view in this order is reported.
    missingId: {
      id = R$id.btn_translate;
      // findChildViewById searches beneath rootView; a null result means the inflated layout has
      // no view with that id.
      ImageView buttonTranslate = ViewBindings.findChildViewById(rootView, id);
      if (buttonTranslate == null) {
        break missingId;
      }

      id = R$id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R$id.group_top;
      Barrier groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R$id.input_edit_text;
      UiKitEmojiconGifEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.iv_send;
      ImageButton ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R$id.layout_edit;
      ConstraintLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R$id.layout_helper;
      LayoutHelper layoutHelper = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelper == null) {
        break missingId;
      }

      id = R$id.layout_list;
      ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R$id.layout_photo;
      FrameLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R$id.layout_status_bar;
      FrameLayout layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R$id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R$id.msg_input_layout;
      ConstraintLayout msgInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgInputLayout == null) {
        break missingId;
      }

      id = R$id.msg_iv_avatar;
      ImageView msgIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (msgIvAvatar == null) {
        break missingId;
      }

      id = R$id.msg_iv_avatar_layout;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.swipeRefreshLayout;
      UiKitRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and only after all 19 lookups have passed.
      return new MsgUiCustomerServiceConversationBinding((ConstraintLayout) rootView, buttonTranslate,
          groupEdit, groupTop, inputEditText, ivBack, ivSend, layoutEdit, layoutHelper, layoutList,
          layoutPhoto, layoutStatusBar, layoutTitle, msgInputLayout, msgIvAvatar, layoutAvatar,
          recyclerView, swipeRefreshLayout, tvTitle, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
