/*
 * Holds the views of the msg_fragment_conversation layout as final fields, so callers can reach
 * the toolbar, input bar, panels, lists and status views directly. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns a concrete subclass
 * instance. The constructor passes the root and binding component to ViewDataBinding and copies
 * view references into fields. Because the class is abstract, executeBindings, hasPendingBindings
 * and the other ViewDataBinding hooks come from the subclass; callers use the fields and leave
 * rebinding to the framework.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.core.uikit.view.stateview.StateTextView;
import com.quabevex.utils.LayoutHelper;

import androidx.databinding.DataBindingUtil;
import msg.msg_api.R;

public abstract class ConversationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * ConstraintLayout Group: setting its visibility applies to every view it references, so
     * toggling this group or contentGroup switches a whole set of views in one call.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final ImageButton voiceButton;

    @NonNull
    public final UiKitEmojiconGifEditText inputEdit;

    @NonNull
    public final ImageView emojiButton;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final ImageView redPacketIcon;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final FrameLayout emojiPanel;

    @NonNull
    public final FrameLayout morePanel;

    @NonNull
    public final FrameLayout giftPanel;

    @NonNull
    public final LayoutHelper flowHelper;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final LinearLayout quickReplyLayout;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final UiKitAvatarView avatarView;

    @NonNull
    public final RecyclerView sessionList;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final UiKitSVGAImageView svgaView;

    @NonNull
    public final UiKitRefreshLayout refreshLayout;

    @NonNull
    public final StateTextView stateTitle;

    @NonNull
    public final TextView unreadText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View dividerView;

    /**
     * Parameters are matched by position, not by name. A caller that passes views in a different
     * order puts the wrong view into any field of a compatible type. For example, swapping
     * sessionList and messageList, which are both RecyclerView, compiles without error.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Flow flow, FrameLayout bannerFrame, FrameLayout noticeFrame
        , Group emptyGroup
        , Group contentGroup
        , ImageButton sendButton
        , ImageButton voiceButton
        , UiKitEmojiconGifEditText inputEdit
        , ImageView emojiButton
        , ImageView moreButton
        , ImageView cameraIcon
        , ImageView albumIcon
        , ImageView giftIcon
        , ImageView redPacketIcon
        , ImageView voiceIcon
        , ImageView closeIcon
        , ImageView scanIcon
        , ImageView actionIcon
        , ImageView extraIcon
        , ImageView badgeIcon
        , ImageView arrowIcon
        , ImageView backgroundImage
        , FrameLayout emojiPanel
        , ConstraintLayout conversationLayout
        , FrameLayout morePanel
        , FrameLayout giftPanel
        , LayoutHelper flowHelper
        , ConstraintLayout toolbarLayout
        , ConstraintLayout inputLayout
        , LinearLayout quickReplyLayout
        , FrameLayout overlayFrame
        , FrameLayout headerFrame
        , ConstraintLayout contentLayout
        , FrameLayout footerFrame
        , UiKitLoadingView loadingView
        , ConstraintLayout bottomLayout
        , UiKitAvatarView avatarView
        , RecyclerView sessionList
        , RecyclerView messageList
        , UiKitSVGAImageView svgaView
        , UiKitRefreshLayout refreshLayout
        , TextView titleText
        , StateTextView stateTitle
        , TextView unreadText
        , TextView timeText
        , View dividerView
    ) {
        // The super call has to come first. ViewDataBinding stores the root and component and
        // sizes its field-observer storage from _localFieldCount before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);

        // Each field is final and set only here, so every reference stays fixed for the binding's
        // lifetime. The @NonNull on each field relies on the caller passing non-null views.
        this.rootLayout = rootLayout;
        this.emptyGroup = emptyGroup;
        this.contentGroup = contentGroup;
        this.sendButton = sendButton;
        this.voiceButton = voiceButton;
        this.inputEdit = inputEdit;
        this.emojiButton = emojiButton;
        this.cameraIcon = cameraIcon;
        this.redPacketIcon = redPacketIcon;
        this.voiceIcon = voiceIcon;
        this.scanIcon = scanIcon;
        this.actionIcon = actionIcon;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.backgroundImage = backgroundImage;
        this.emojiPanel = emojiPanel;
        this.morePanel = morePanel;
        this.giftPanel = giftPanel;
        this.flowHelper = flowHelper;
        this.toolbarLayout = toolbarLayout;
        this.inputLayout = inputLayout;
        this.quickReplyLayout = quickReplyLayout;
        this.overlayFrame = overlayFrame;
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.loadingView = loadingView;
        this.avatarView = avatarView;
        this.sessionList = sessionList;
        this.messageList = messageList;
        this.svgaView = svgaView;
        this.refreshLayout = refreshLayout;
        this.stateTitle = stateTitle;
        this.unreadText = unreadText;
        this.timeText = timeText;
        this.dividerView = dividerView;
    }

    /**
     * Uses DataBindingUtil's process-wide default component, which stays null unless the app has
     * set one. This is the overload to call, since the four-argument one is deprecated.
     */
    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes parent and attachToParent straight through. With attachToParent true the inflated
     * root is added to parent; with false, parent only supplies layout params for the root.
     * bindingComponent may be null.
     */
    @Deprecated
    @NonNull
    public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_fragment_conversation, parent, attachToParent
            , bindingComponent
        );
    }
}
