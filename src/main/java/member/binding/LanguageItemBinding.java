/*
 * View binding for one language choice row whose inflated root is itself the radio button, so both
 * fields hold the same object. inflate always inflates detached and only then adds the view to the
 * parent when asked; bind does no lookup, only a cast.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.member.R;

/**
 * 选择语言。
 */
public final class LanguageItemBinding {
  @NonNull public final AppCompatRadioButton rootView;

  @NonNull public final AppCompatRadioButton radioButton;

  public LanguageItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the button, so no child search is needed; a root of any other type
    // fails this cast with ClassCastException.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) rootView;

    return new LanguageItemBinding((AppCompatRadioButton) rootView, radioButton);
  }
}
