/*
 * Binds a LinearLayout root with an ImageView child and a TextView child, found by id in bind; a
 * missing child makes bind throw a NullPointerException naming its resource.
 */
package app.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;

public final class ImageTextViewBinding {
    public final ImageView icon;

    public final LinearLayout root;

    public final TextView text;

    /**
     * The root field comes from root2; bind passes the same view as both arguments, so the two
     * match.
     */
    public ImageTextViewBinding(LinearLayout root, ImageView icon, LinearLayout root2, TextView text) {
        this.root = root2;
        this.icon = icon;
        this.text = text;
    }

    /**
     * The icon is looked up first, and rootView is cast to LinearLayout only after the icon is
     * found, so a missing icon raises the NullPointerException before any ClassCastException can
     * occur.
     */
    public static ImageTextViewBinding bind(View rootView) {
        int id;
        // Leaving this block means the view with the current id was not found
        missingId: {
            id = R.id.iv_custom_image_text_view;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                LinearLayout root = (LinearLayout) rootView;
                id = R.id.tv_custom_image_text_view;
                TextView text = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new ImageTextViewBinding((LinearLayout) rootView, icon, root, text);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
