/*
 * Holds typed references to the conversation fragment's views: the message list and its refresh
 * layout, the text input with its emoji buttons, the function and gift panels, and the room, topic
 * and unread-count text. The class is abstract, so instances come from inflate, which passes the
 * layout id to ViewDataBinding.inflateInternal. That call returns the concrete binding registered
 * for the layout, and building it runs this constructor with every view found. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and keeps a chosen
 * subset of the views as final fields.
 */
package msg.msg_api.databinding;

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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.StrokeTextView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.UiKitSVGAImageView;
import com.quabevex.utils.LayoutHelper;

import msg.msg_api.R;

public abstract class MsgFragmentConversationBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor, so a binding keeps the same
   * view instances for its whole life; callers change view state through these references rather
   * than swapping them.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final Group groupInputTop;

  @NonNull
  public final ImageButton imageButtonSpareEmoji;

  @NonNull
  public final ImageButton imageFunctionBottomSpareEmoji;

  @NonNull
  public final UiKitEmojiconGifEditText inputText;

  @NonNull
  public final ImageView itemImageSpare;

  @NonNull
  public final ImageView itemImageViewTwo;

  @NonNull
  public final ImageView itemImageViewThree;

  @NonNull
  public final ImageView itemImageViewFour;

  @NonNull
  public final ImageView itemImageViewFive;

  @NonNull
  public final ImageView itemImageViewSix;

  @NonNull
  public final FrameLayout itemLayoutFrameOne;

  @NonNull
  public final FrameLayout itemLayoutFrameOneSpare;

  @NonNull
  public final FrameLayout itemLayoutFrameTwoSpare;

  @NonNull
  public final LayoutHelper layoutActionBtn;

  @NonNull
  public final ConstraintLayout layoutFunctionBottom;

  @NonNull
  public final LinearLayout layoutFunctionLeft;

  @NonNull
  public final FrameLayout layoutFunctionRightOne;

  @NonNull
  public final ConstraintLayout layoutFunctionRightTwoSpare;

  @NonNull
  public final ConstraintLayout layoutFunctionTop;

  @NonNull
  public final FrameLayout layoutGame;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final ConstraintLayout layoutInputOne;

  @NonNull
  public final ImageView lffSpare;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final RecyclerView panelRecycler;

  @NonNull
  public final UiKitSVGAImageView svgaRoom;

  @NonNull
  public final UiKitRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final StrokeTextView tvRankTitle;

  @NonNull
  public final TextView tvRoomTopicSpare;

  @NonNull
  public final TextView tvTopicFlag;

  @NonNull
  public final TextView tvTopicUsers;

  @NonNull
  public final TextView txUnReadCount;

  @NonNull
  public final View vDecoration;

  /**
   * Arguments are purely positional and many neighbours share a type (runs of ImageView,
   * FrameLayout and ConstraintLayout), so a caller that passes views out of order still
   * type-checks but wires fields to the wrong views; the order must match the caller exactly.
   */
  public MsgFragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Flow flowGift, FrameLayout frameActionSpare, FrameLayout frameBottom,
      Group groupHeader, Group groupInputTop, ImageButton imageButtonSpareEmoji,
      ImageButton imageFunctionBottomSpareEmoji, UiKitEmojiconGifEditText inputText,
      ImageView firstUnusedImage, ImageView itemImageSpare, ImageView itemImageViewTwo,
      ImageView secondUnusedImage, ImageView thirdUnusedImage, ImageView fourthUnusedImage,
      ImageView itemImageViewThree, ImageView itemImageViewFour, ImageView fifthUnusedImage,
      ImageView itemImageViewFive, ImageView itemImageViewSix, FrameLayout unusedFrame,
      FrameLayout itemLayoutFrameOne, ConstraintLayout firstUnusedLayout,
      FrameLayout itemLayoutFrameOneSpare, FrameLayout itemLayoutFrameTwoSpare,
      LayoutHelper layoutActionBtn, ConstraintLayout layoutFunctionBottom,
      LinearLayout layoutFunctionLeft, FrameLayout layoutFunctionRightOne,
      ConstraintLayout secondUnusedLayout, ConstraintLayout layoutFunctionRightTwoSpare,
      ConstraintLayout layoutFunctionTop, FrameLayout layoutGame, LinearLayout layoutGift,
      ConstraintLayout layoutInputOne, ConstraintLayout thirdUnusedLayout, ImageView lffSpare,
      ConstraintLayout fourthUnusedLayout, RecyclerView messageRecyclerView,
      RecyclerView panelRecycler, UiKitSVGAImageView svgaRoom,
      UiKitRefreshLayout swipeRefreshLayout, TextView textTag, StrokeTextView tvRankTitle,
      TextView tvRoomTopicSpare, TextView tvTopicFlag, TextView tvTopicUsers,
      TextView txHallGameName, TextView txUnReadCount, View vDecoration) {
    // ViewDataBinding must be initialised first; it takes the binding component, the root view and
    // _localFieldCount, the number of observable local fields it tracks for change notification.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the field of the same name, so adding a
    // field means adding both a parameter slot and an assignment here.
    this.groupHeader = groupHeader;
    this.groupInputTop = groupInputTop;
    this.imageButtonSpareEmoji = imageButtonSpareEmoji;
    this.imageFunctionBottomSpareEmoji = imageFunctionBottomSpareEmoji;
    this.inputText = inputText;
    this.itemImageSpare = itemImageSpare;
    this.itemImageViewTwo = itemImageViewTwo;
    this.itemImageViewThree = itemImageViewThree;
    this.itemImageViewFour = itemImageViewFour;
    this.itemImageViewFive = itemImageViewFive;
    this.itemImageViewSix = itemImageViewSix;
    this.itemLayoutFrameOne = itemLayoutFrameOne;
    this.itemLayoutFrameOneSpare = itemLayoutFrameOneSpare;
    this.itemLayoutFrameTwoSpare = itemLayoutFrameTwoSpare;
    this.layoutActionBtn = layoutActionBtn;
    this.layoutFunctionBottom = layoutFunctionBottom;
    this.layoutFunctionLeft = layoutFunctionLeft;
    this.layoutFunctionRightOne = layoutFunctionRightOne;
    this.layoutFunctionRightTwoSpare = layoutFunctionRightTwoSpare;
    this.layoutFunctionTop = layoutFunctionTop;
    this.layoutGame = layoutGame;
    this.layoutGift = layoutGift;
    this.layoutInputOne = layoutInputOne;
    this.lffSpare = lffSpare;
    this.messageRecyclerView = messageRecyclerView;
    this.panelRecycler = panelRecycler;
    this.svgaRoom = svgaRoom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textTag = textTag;
    this.tvRankTitle = tvRankTitle;
    this.tvRoomTopicSpare = tvRoomTopicSpare;
    this.tvTopicFlag = tvTopicFlag;
    this.tvTopicUsers = tvTopicUsers;
    this.txUnReadCount = txUnReadCount;
    this.vDecoration = vDecoration;
  }

  @NonNull
  public static MsgFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which returns the component registered globally
    // through DataBindingUtil.setDefaultComponent, or null when none was set, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component object, which binding adapters can use to
   * reach instance methods; it is marked deprecated, so new code should use the three-argument
   * form.
   */
  @Deprecated
  @NonNull
  public static MsgFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link to msg_fragment_conversation. attachToRoot is passed to the
    // inflater rather than applied by a manual addView as in the dialog binding, and
    // inflateInternal's generic return is cast to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.msg_fragment_conversation, root, attachToRoot, component);
  }
}
