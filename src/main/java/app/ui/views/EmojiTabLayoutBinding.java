/*
 * Wraps the custom emoji tab layout. inflate() builds uikit_emoji_custom_tablayout, and bind()
 * finds its single image view, keeping it with the RelativeLayout root that getRoot() returns.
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

public final class EmojiTabLayoutBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmojiTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static EmojiTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // A non-null parent only supplies layout params here. The view is attached by addView only
        // when attachToRoot is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.uikit_emoji_custom_tablayout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static EmojiTabLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so whenever the throw is reached id is R.id.image, and the
            // message always names that view.
            id = R.id.image;
            ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The root is cast only after the image is found. A missing image throws
            // NullPointerException before a wrong root type can raise ClassCastException.
            return new EmojiTabLayoutBinding((RelativeLayout) rootView, image, (RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public EmojiTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull RelativeLayout rootLayout) {
        this.root = rootView;
        this.image = image;
    }
}
