/*
 * Typed view holder for a voice list item. It exposes a background image, avatar images and name
 * texts for a user and a host, age and country texts, an SVGA animation view and a marquee title.
 * A concrete subclass finds the views and passes them to the constructor, and callers get it
 * through inflate.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitMarqueeView;
import com.core.uikit.view.UiKitSVGAImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

public abstract class VoiceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarHost;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameHost;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UiKitSVGAImageView svgaLive;

  @NonNull
  public final UiKitMarqueeView title;

  /**
   * All ten views passed in are stored. The parameter order differs from the field declarations,
   * so callers must go by position.
   */
  public VoiceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeableImageView avatar, ShapeableImageView avatarHost,
      ShapeableImageView background, UiKitSVGAImageView svgaLive, TextView age, TextView country,
      TextView name, TextView nameHost, UiKitMarqueeView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.avatarHost = avatarHost;
    this.background = background;
    this.svgaLive = svgaLive;
    this.age = age;
    this.country = country;
    this.name = name;
    this.nameHost = nameHost;
    this.title = title;
  }

  @NonNull
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    // The library inflates the layout, attaching it to parent only if attachToParent is true, and
    // returns its binding.
    return ViewDataBinding.<VoiceListItemBinding>inflateInternal(inflater, R.layout.party_voice_list_item, parent, attachToParent, component);
  }
}
