/*
 * Binds the push guide dialog layout. inflate creates the FrameLayout root from
 * msg_dialog_push_guide, and bind checks that the guide image, turn-on button, cancel text and
 * both content texts exist beneath it. The root, turn-on button and cancel text are exposed as
 * fields.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.view.stateview.StateTextView;

import msg.msg_api.R;
import androidx.viewbinding.ViewBindings;

public final class PushGuideBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final StateTextView turnOnButton;
    @NonNull
    public final TextView cancelText;

    public PushGuideBinding(@NonNull FrameLayout rootView , @NonNull ImageView ivGuide, @NonNull StateTextView stvTurnOn, @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSubContent) {
        this.rootLayout = rootView;
        this.turnOnButton = stvTurnOn;
        this.cancelText = tvCancel;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the views in declaration order and returns a holder only when all five exist.
     * Otherwise it throws NullPointerException naming the first missing id; for example, it names
     * tv_content when that is the only view absent.
     */
    @NonNull
    public static PushGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_guide;
            ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.stv_turn_on;
            StateTextView stvTurnOn = ViewBindings.findChildViewById(rootView, id);
            if (stvTurnOn == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sub_content;
            TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSubContent == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout root; any other type throws ClassCastException
            // here.
            return new PushGuideBinding((FrameLayout) rootView, ivGuide, stvTurnOn, tvCancel, tvContent, tvSubContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PushGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout root rather than parent, which
        // is what bind needs. parent still supplies layout params.
        View root = inflater.inflate(R.layout.msg_dialog_push_guide, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
