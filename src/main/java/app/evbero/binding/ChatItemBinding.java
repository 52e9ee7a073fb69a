/*
 * Holds the avatar, message and name views of a chat row whose root is a ConstraintLayout. bind
 * looks up the three children by id in a fixed order. It returns a binding only when all of them
 * exist; otherwise it throws a NullPointerException that names the first id it could not find.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class ChatItemBinding {
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView name;

    public ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar,
            @NonNull TextView message, @NonNull TextView name) {
        this.avatar = avatar;
        this.message = message;
        this.name = name;
    }

    @NonNull
    public static ChatItemBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // id is reassigned just before each lookup, so when a lookup returns null and control
            // falls through to the break, id still holds the failed resource id. For example, with
            // no tv_chat_msg child, the exception names tv_chat_msg and tv_chat_name is never
            // tried.
            id = R.id.iv_chat_avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar != null) {
                id = R.id.tv_chat_msg;
                TextView message = ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    id = R.id.tv_chat_name;
                    TextView name = ViewBindings.findChildViewById(view, id);
                    if (name != null) {

                        // The root is cast only here, so a root that is not a ConstraintLayout
                        // throws ClassCastException, and only after all three children were found.
                        return new ChatItemBinding((ConstraintLayout) view, avatar, message, name);
                    }
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
