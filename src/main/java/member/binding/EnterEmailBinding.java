/*
 * Binds the enter-email screen's views without data binding: inflate builds the layout, and bind
 * looks up each required child by id and fails on the first one missing. The root must be a
 * ConstraintLayout. The result stores the root plus five child views as final fields, and getRoot
 * returns that root.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.stateview.StateTextView;
import com.member.R;

import androidx.viewbinding.ViewBindings;

public final class EnterEmailBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final EditText nicknameEdit;

  public final View nicknameLine;

  public final StateTextView nicknameNext;

  public final UiKitLoadingView loadingView;

  public EnterEmailBinding(ConstraintLayout rootView,
      Guideline horizontalGuideline, ImageButton backButton,
      EditText nicknameEdit, View nicknameLine,
      StateTextView nicknameNext, TextView nicknameText,
      UiKitLoadingView loadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nicknameEdit = nicknameEdit;
    this.nicknameLine = nicknameLine;
    this.nicknameNext = nicknameNext;
    this.loadingView = loadingView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EnterEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.member_fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnterEmailBinding bind(View rootView) {
    // id keeps the last looked-up view id so the error names the missing view
    int id;
    // The labeled block replaces a chain of early returns: any null lookup breaks to the throw
    // below, and reaching the end of the block means all seven views were found, including the
    // guideline and nickname_text, which are required even though no field keeps them.
    missingId: {
      id = R.id.gl_horizontal;
      Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.nickname_back;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nickname_edit;
      EditText nicknameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.nickname_line;
      View nicknameLine = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLine == null) {
        break missingId;
      }

      id = R.id.nickname_next;
      StateTextView nicknameNext = (StateTextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameNext == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.view_loading;
      UiKitLoadingView loadingView = (UiKitLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type.
      return new EnterEmailBinding((ConstraintLayout) rootView, horizontalGuideline, backButton,
          nicknameEdit, nicknameLine, nicknameNext, nicknameText, loadingView);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
