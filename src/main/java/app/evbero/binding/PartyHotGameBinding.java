/*
 * Abstract data-binding base for the hot game item, holding the root and one avatar image view.
 * Both inflate() overloads inflate the party_list_hot_game layout through
 * ViewDataBinding.inflateInternal. They return the binding that data binding creates for that
 * layout, typed as this class.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public abstract class PartyHotGameBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView sivAvatar;

  public PartyHotGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView sivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.sivAvatar = sivAvatar;
  }

  public static PartyHotGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Callers that need another component use the deprecated
    // overload below.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyHotGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // bindingComponent is passed through unchanged, and attachToParent decides whether the
    // inflated root is added to parent.
    return ViewDataBinding.<PartyHotGameBinding>inflateInternal(inflater, R.layout.party_list_hot_game, parent, attachToParent, bindingComponent);
  }
}
