/*
 * Binds the msg_item_edit_content layout, whose ConstraintLayout root holds an ImageView and a
 * TextView. inflate builds the view and passes it to bind. bind looks up iv_del and then
 * msgContent, and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package app.msg.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import msg.msg_api.R;

public final class EditContentBinding {

    public final  ConstraintLayout rootLayout;
    public final  ImageView ivDel;
    public final  TextView messageContent;

    public EditContentBinding(ConstraintLayout rootView, ImageView delView,
        TextView msgContentTV) {
        this.rootLayout = rootView;
        this.ivDel = delView;
        this.messageContent = msgContentTV;
    }

    public  ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static EditContentBinding inflate(
         LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View view = inflater.inflate(R.layout.msg_item_edit_content, parent, false);
        if (attachToParent) parent.addView(view);

        return bind(view);
    }

    /**
     * The root cast happens only after both lookups succeed. If iv_del is absent, id still holds
     * R.id.iv_del, the message names it, and msgContent is never searched.
     */
    public static EditContentBinding bind(View rootView) {

        View view = rootView;

        
        int id = R.id.iv_del;
        ImageView delView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (delView != null) {

            id = R.id.msgContent;
            TextView msgContentTV = (TextView) ViewBindings.findChildViewById(view, id);
            if (msgContentTV != null) {
                return new EditContentBinding((ConstraintLayout) view, delView, msgContentTV);
            }
        }

        
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
