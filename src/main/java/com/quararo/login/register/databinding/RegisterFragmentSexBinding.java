/*
 * Binds the sex-selection registration layout. `inflate` builds the view tree from
 * `register_fragment_sex` and passes its root to `bind`. `bind` resolves each required child by
 * ID, in a fixed order, and passes them all to the constructor. A lookup that comes back null
 * stops the chain at once and becomes an exception naming that ID, so a binding that is returned
 * holds non-null views. The constructor receives thirteen views but keeps only the root and eight
 * children as public final fields, which callers read directly after binding.
 */
package com.quararo.login.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateRelativeLayout;
import com.core.uikit.view.stateview.StateTextView;
import com.quararo.login.register.R;

/**
 * Every field is final and set once in the constructor, so an instance cannot be re-pointed at
 * another view tree; binding a new root produces a new instance.
 */
public final class RegisterFragmentSexBinding implements ViewBinding {
  
  
  /**
   * The same object `bind` received as `rootView`, cast to `ConstraintLayout`; it is also what
   * `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout root;
  
  @NonNull
  public final ImageButton backButton;
  
  @NonNull
  public final UiKitLoadingView loadingView;
  
  @NonNull
  public final TextView errorHint;
  
  @NonNull
  public final StateTextView nextButton;
  
  @NonNull
  public final ImageView manIcon;
  
  @NonNull
  public final StateRelativeLayout manLayout;
  
  @NonNull
  public final ImageView femaleIcon;
  
  @NonNull
  public final StateRelativeLayout femaleLayout;
  
  /**
   * Parameter order differs from both the field order and the lookup order in `bind`. `bind`
   * passes its arguments positionally, so reordering either side means updating the call there.
   * Only the nine views assigned below are kept as fields.
   */
  public RegisterFragmentSexBinding(@NonNull ConstraintLayout root, @NonNull UiKitLoadingView loadingView, @NonNull ImageButton backButton,
      @NonNull ImageView femaleIcon, @NonNull ImageView manIcon, @NonNull StateRelativeLayout femaleLayout,
      @NonNull StateRelativeLayout manLayout, @NonNull StateTextView nextButton,
      @NonNull ProgressBar sexProgress, @NonNull TextView sexText, @NonNull TextView errorHint,
      @NonNull TextView femaleName, @NonNull TextView manName) {
    this.root = root;
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.errorHint = errorHint;
    this.nextButton = nextButton;
    this.manIcon = manIcon;
    this.manLayout = manLayout;
    this.femaleIcon = femaleIcon;
    this.femaleLayout = femaleLayout;

  }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }


  @NonNull
  public static RegisterFragmentSexBinding bind(@NonNull View rootView) {
    
    // Holds the ID currently being looked up. After an early break it still names the view that
    // was not found, and the error message after the block relies on that.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the return and falls through
    // to the throw. Lookups therefore run in order, and the first missing ID is the one reported.
    missingId: {
      // 获取到 loading_view
      id = R.id.loading_view;
      // `findChildViewById` searches the descendants of `rootView`, and its generic result is cast
      // to the declared type at this assignment. A view of another class under this ID therefore
      // fails with `ClassCastException` rather than yielding null.
      UiKitLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // 获取到 sex_back
      id = R.id.sex_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.sex_iv_female;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }
      id = R.id.sex_iv_man;
      ImageView manIcon = ViewBindings.findChildViewById(rootView, id);
      if (manIcon == null) {
        break missingId;
      }
      id = R.id.sex_layout_female;
      StateRelativeLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }
      id = R.id.sex_layout_man;
      StateRelativeLayout manLayout = ViewBindings.findChildViewById(rootView, id);
      if (manLayout == null) {
        break missingId;
      }

      // 获取到 下一步
      id = R.id.sex_next;
      StateTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // `sex_progress`, `sex_text`, `tv_sex_female` and `tv_sex_male` are checked like the others,
      // so the layout must still contain them even though the binding exposes no field for them.
      id = R.id.sex_progress;
      ProgressBar sexProgress = ViewBindings.findChildViewById(rootView, id);
      if (sexProgress == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      // 获取错误提示文字
      id = R.id.tv_error_hint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.tv_sex_female;
      TextView femaleName = ViewBindings.findChildViewById(rootView, id);
      if (femaleName == null) {
        break missingId;
      }
      id = R.id.tv_sex_male;
      TextView manName = ViewBindings.findChildViewById(rootView, id);
      if (manName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a `ConstraintLayout`; any other root
      // type throws `ClassCastException` here.
      return new RegisterFragmentSexBinding((ConstraintLayout) rootView, loadingView, backButton,
          femaleIcon, manIcon, femaleLayout, manLayout, nextButton, sexProgress, sexText, errorHint, femaleName, manName);
    }
    // `getResourceName` gives the full package:type/entry name of the ID that failed. For example,
    // it ends in `id/sex_next` when the next button was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @NonNull
  public static RegisterFragmentSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with `attachToRoot` false even when a parent is given. The parent still supplies
    // layout params, and attachment happens below only on request. As a result, `bind` always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.register_fragment_sex, parent, false);
    // Callers passing true must supply a non-null parent, because `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
