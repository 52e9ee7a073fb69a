/*
 * View binding for the conversation tab layout, whose LinearLayout root holds a fragment
 * container. bind requires the container to exist and otherwise throws NullPointerException with
 * its resource name. The binding exposes only the root.
 */
package msg.msg_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgFragmentTabConversationBinding implements ViewBinding {

    @NonNull public final LinearLayout rootView;

    public MsgFragmentTabConversationBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgFragmentTabConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that passes no parent and no attach, so it avoids the null-parent case of the
        // three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgFragmentTabConversationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent fails at addView, so callers that attach
        // must supply a parent.
        View root = inflater.inflate(R.layout.msg_fragment_tab_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgFragmentTabConversationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            // There is only one required view, so a successful lookup returns directly from the
            // block. Falling out of the block means the view was not found.
            if (fragmentContainer != null) {
                return new MsgFragmentTabConversationBinding((LinearLayout) rootView, fragmentContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
