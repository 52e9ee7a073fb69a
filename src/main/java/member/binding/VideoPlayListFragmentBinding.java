/*
 * Declares typed handles for the video playlist screen: a ViewPager2, a RecyclerView, a close
 * button, a loading view, an SVGA image view, an avatar, name, country and coin texts, and several
 * status icons. The subclass supplies all thirteen views through the constructor, which stores
 * each once. inflate loads the layout through the data binding runtime.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;
import androidx.databinding.DataBindingUtil;

public abstract class VideoPlayListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorStatusIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView onlineStateIcon;

  @NonNull
  public final RecyclerView playBarList;

  @NonNull
  public final UiKitSVGAImageView svgaView;

  @NonNull
  public final ViewPager2 videoPager;

  /**
   * Parameters come in the order the subclass passes its casts, not field order, so the three
   * ImageView parameters at the start and onlineStateIcon near the end must stay aligned with that
   * call; swapping two same-typed arguments compiles but puts data on the wrong view.
   */
  public VideoPlayListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorStatusIcon, ImageView cardIcon, ImageView messageIcon,
      AppCompatImageView closeButton, UiKitLoadingView loadingView, RecyclerView playBarList,
      ShapeableImageView avatarView, UiKitSVGAImageView svgaView, TextView coinText,
      TextView countryText, TextView nameText, ImageView onlineStateIcon, ViewPager2 videoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorStatusIcon = anchorStatusIcon;
    this.cardIcon = cardIcon;
    this.messageIcon = messageIcon;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.playBarList = playBarList;
    this.avatarView = avatarView;
    this.svgaView = svgaView;
    this.coinText = coinText;
    this.countryText = countryText;
    this.nameText = nameText;
    this.onlineStateIcon = onlineStateIcon;
    this.videoPager = videoPager;
  }

  @NonNull
  public static VideoPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Loads member_video_play_list_fragment and returns the bound instance typed as this class; with
   * attachToParent true the root is added to parent.
   */
  @NonNull
  @Deprecated
  public static VideoPlayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayListFragmentBinding>inflateInternal(inflater, R.layout.member_video_play_list_fragment, parent, attachToParent, component);
  }
}
