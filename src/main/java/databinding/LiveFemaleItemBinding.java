/*
 * Binds one female list card. inflate creates the card detached from parent, adds it on request
 * and passes it to bind. bind casts the root to LinearLayout and gives the constructor ten
 * children found by id. The constructor only stores them, so the binding holds the same view
 * instances for the card's life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.iwee.live.live.R;

/**
 * Binding for live_female_item: one card of the female list tab (FemaleAdapter).
 */
public final class LiveFemaleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final View onlineIcon;
  @NonNull
  public final TextView nickname;
  @NonNull
  public final TextView nation;
  @NonNull
  public final TextView age;
  @NonNull
  public final TextView pledge;
  @NonNull
  public final RecyclerView albumList;
  @NonNull
  public final View clickArea;
  @NonNull
  public final ImageView actionIcon;
  @NonNull
  public final TextView heartLabel;

  private LiveFemaleItemBinding(@NonNull LinearLayout root, @NonNull ImageView avatar, @NonNull View onlineIcon,
      @NonNull TextView nickname, @NonNull TextView nation, @NonNull TextView age, @NonNull TextView pledge,
      @NonNull RecyclerView albumList, @NonNull View clickArea, @NonNull ImageView actionIcon,
      @NonNull TextView heartLabel) {
    this.root = root;
    this.avatar = avatar;
    this.onlineIcon = onlineIcon;
    this.nickname = nickname;
    this.nation = nation;
    this.age = age;
    this.pledge = pledge;
    this.albumList = albumList;
    this.clickArea = clickArea;
    this.actionIcon = actionIcon;
    this.heartLabel = heartLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveFemaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout params only; attaching is left to the addView below, so the returned
    // view is the card root.
    View root = inflater.inflate(R.layout.live_female_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFemaleItemBinding bind(@NonNull View rootView) {
    // Each lookup's type is inferred from the constructor parameter it fills, so the argument
    // order must match the parameter order; a view of the wrong class at an id fails here with
    // ClassCastException. findChildViewById skips rootView itself and searches its descendants.
    return new LiveFemaleItemBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.avatar),
        ViewBindings.findChildViewById(rootView, R.id.online_icon),
        ViewBindings.findChildViewById(rootView, R.id.nickname),
        ViewBindings.findChildViewById(rootView, R.id.nation),
        ViewBindings.findChildViewById(rootView, R.id.age),
        ViewBindings.findChildViewById(rootView, R.id.pledge),
        ViewBindings.findChildViewById(rootView, R.id.album_list),
        ViewBindings.findChildViewById(rootView, R.id.click_area),
        ViewBindings.findChildViewById(rootView, R.id.action_icon),
        ViewBindings.findChildViewById(rootView, R.id.heart_label));
  }
}
