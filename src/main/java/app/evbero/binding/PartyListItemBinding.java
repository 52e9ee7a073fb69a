/*
 * Abstract data-binding type for the party_list_item layout. It holds the level icon, avatar, head
 * list, name, tag and country texts, the person label and a translucent panel view. Subclasses
 * supply those views through the constructor in the parameter order shown. inflate() goes through
 * the data-binding runtime, which creates the layout and returns the concrete subclass.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingUtil;

public abstract class PartyListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvHeadList;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final StateTextView stvPerson;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vHalfTransparentPanel;

  /**
   * Every view argument is stored as given, so the parameter order must match the array positions
   * the subclass picks. Otherwise views land in the wrong fields, and a wrong type fails only at
   * the subclass's cast.
   */
  public PartyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, ConstraintLayout rootLayout, RecyclerView rvHeadList,
      ShapeableImageView sivAvatar, StateTextView stvPerson, TextView tvCountry, TextView tvName,
      TextView tvTag, View vHalfTransparentPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.rootLayout = rootLayout;
    this.rvHeadList = rvHeadList;
    this.sivAvatar = sivAvatar;
    this.stvPerson = stvPerson;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.vHalfTransparentPanel = vHalfTransparentPanel;
  }

  @NonNull
  public static PartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which lets callers avoid the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the attach choice are forwarded unchanged. The returned object is
    // whichever binding the runtime maps to party_list_item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.party_list_item, root, attachToRoot, component);
  }
}
