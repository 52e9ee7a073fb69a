/*
 * Binds the two ImageViews of a layout whose root must be a ConstraintLayout. bind resolves
 * iv_clear_close_room, then iv_close_clear_screen, and the constructor keeps both as fields.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class ClearScreenBinding {

    public final ImageView ivClearCloseRoom;
    public final ImageView ivCloseClearScreen;

    public ClearScreenBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        this.ivClearCloseRoom = imageView;
        this.ivCloseClearScreen = imageView2;
    }

    public static ClearScreenBinding bind(View view) {
        int i = R.id.iv_clear_close_room;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_close_clear_screen;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                return new ClearScreenBinding((ConstraintLayout) view, imageView, imageView2);
            }
        }
        // Reached when either lookup returns null. i holds the id just searched, so if
        // iv_close_clear_screen is missing, the message names it after the first lookup has
        // passed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
