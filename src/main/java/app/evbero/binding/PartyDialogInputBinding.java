/*
 * Binds a message input layout inflated from party_live_dialog_input: an EditText and a send icon
 * inside a ConstraintLayout root. inflate creates the view and passes it to bind. bind requires
 * both ids and throws on the first missing one.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldanor.evbero.R;
import androidx.viewbinding.ViewBindings;

public final class PartyDialogInputBinding {
  public final ConstraintLayout rootView;

  public final EditText inputField;

  public final ImageView sendButton;

  public PartyDialogInputBinding(ConstraintLayout rootView, EditText inputField,
      ImageView sendButton) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.sendButton = sendButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PartyDialogInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params here. The explicit addView
    // attaches the root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.party_live_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PartyDialogInputBinding bind(View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // iv_send_msg is also looked up in LiveRoomBannerBinding. Each binding resolves it only
      // below its own root, so the two never clash.
      id = R.id.iv_send_msg;
      ImageView sendButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // If the input field and send icon are found but the root is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new PartyDialogInputBinding((ConstraintLayout) rootView, inputField, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
