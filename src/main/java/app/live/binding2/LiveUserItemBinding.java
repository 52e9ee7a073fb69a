/*
 * View binding for a user list item whose root is a ConstraintLayout. bind looks up each required
 * child by ID in a fixed order and builds the binding only once all of them are found. The first
 * missing ID ends the search and is reported by its resource name in a NullPointerException.
 * Unlike the data-binding classes in this package, it has no dirty tracking or inflate method and
 * only wraps a view that already exists.
 */
package app.live.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.view.ColorfulTextView;
import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LiveUserItemBinding {

    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind casts the root itself instead of looking up a
     * child.
     */
    public final ConstraintLayout contentLayout;

    public final ShapeableImageView ivHead;

    public final ImageView ivIntimacy;

    public final ImageView ivMessage;

    public final ImageView ivOnlineState;

    public final ImageView ivUserLevel;

    public final TextView tvCountry;

    public final TextView tvLanguage;

    public final TextView tvLine;

    public final ColorfulTextView tvName;

    public LiveUserItemBinding(ConstraintLayout rootView, Guideline guideline, ShapeableImageView ivHead, ImageView ivIntimacy, ImageView ivMessage, ImageView ivUserLevel, ConstraintLayout contentLayout, TextView tvCountry, TextView tvLanguage, TextView tvLine, ColorfulTextView tvName, ImageView ivOnlineState) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivIntimacy = ivIntimacy;
        this.ivMessage = ivMessage;
        this.ivUserLevel = ivUserLevel;
        this.contentLayout = contentLayout;
        this.tvCountry = tvCountry;
        this.tvLanguage = tvLanguage;
        this.tvLine = tvLine;
        this.tvName = tvName;
        this.ivOnlineState = ivOnlineState;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static LiveUserItemBinding bind(View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Labelled block: each failed lookup breaks out to the throw below and skips the return.
        missingId: {
            id = R.id.guideline;
            // The guideline must be present for bind to succeed, like every other view looked up
            // here.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_intimacy;
            ImageView ivIntimacy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIntimacy == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_user_level;
            ImageView ivUserLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserLevel == null) {
                break missingId;
            }

            // No lookup happens here; if rootView is not a ConstraintLayout, this cast throws
            // ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_country;
            TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ColorfulTextView tvName = (ColorfulTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The view under this ID is cast to ImageView and stored as ivOnlineState, so a view
            // of another type makes the cast fail.
            id = R.id.tv_online_state;
            ImageView ivOnlineState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineState == null) {
                break missingId;
            }

            return new LiveUserItemBinding((ConstraintLayout) rootView, guideline, ivHead, ivIntimacy,
                    ivMessage, ivUserLevel, contentLayout, tvCountry, tvLanguage, tvLine, tvName,
                    ivOnlineState);
        }
        // Reached only after a break. getResourceName turns the int ID into a package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are missing, only the first one in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
