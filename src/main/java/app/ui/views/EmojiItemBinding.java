/*
 * Wraps the emoji item layout. inflate() builds the view tree from uikit_emoji_item_emoji and
 * passes it to bind(), which looks up the delete icon and the emoji text view and stores them with
 * the root RelativeLayout. If either view is missing, bind() throws a NullPointerException naming
 * the absent id.
 */
package app.ui.views;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.uikit.R;
import com.core.uikit.emoji.view.UiKitEmojiconTextView;

public final class EmojiItemBinding {
    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final UiKitEmojiconTextView textContent;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false but a non-null parent still lets the parent supply
        // layout params. The view is added by addView only when attachToRoot is true, and that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.uikit_emoji_item_emoji, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static EmojiItemBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this labelled block and falls through to the throw below, with id still
        // set to the lookup that returned null.
        missingId: {
            id = R.id.image_delete;
            ImageView imageDelete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            // The root is cast before text_content is looked up. A root that is not a
            // RelativeLayout therefore fails with ClassCastException even when text_content is
            // present.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.text_content;
            UiKitEmojiconTextView textContent = (UiKitEmojiconTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            return new EmojiItemBinding(root, imageDelete, root, textContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public EmojiItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDelete,
            @NonNull RelativeLayout root, @NonNull UiKitEmojiconTextView textContent) {
        this.imageDelete = imageDelete;
        this.root = root;
        this.textContent = textContent;
    }
}
